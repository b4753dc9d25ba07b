package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.ResponseCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

@NBSInstrumented
public class ShareSpecialActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	/**
	 * Intent keys. Senders must use these constants or identical text, otherwise lookups return
	 * null or the default.
	 */
	public static final String EXTRA_TYPE = "share_specail_type";
	public static final String EXTRA_ID = "share_specail_id";
	public static final String EXTRA_DESC = "share_specail_desc";
	public static final String EXTRA_NAME = "share_specail_name";

	/**
	 * Public mode values. They are separate from the private action codes, even where the numbers
	 * overlap.
	 */
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_LINK = 2;

	/**
	 * Declared out of numeric order, so the value, not the position, identifies each action. Here
	 * 4 means LINK, but elsewhere it means VIDEO or QQ.
	 */
	private static final int ACTION_COPY = 3;
	private static final int ACTION_SHARE_QQ = 2;
	private static final int ACTION_SHARE_TEXT = 1;
	private static final int ACTION_SHARE_LINK = 4;

	private static final String TAG = "ShareSpecialActivity";

	/**
	 * Empty strings rather than null, so length checks and concatenation work before anything is
	 * assigned.
	 */
	private String shareTitle = "";
	private String shareContent = "";
	private String shareImageUrl = "";

	private Button shareButton;

	private RelativeLayout firstOptionLayout;
	private RelativeLayout secondOptionLayout;
	private RelativeLayout thirdOptionLayout;
	private RelativeLayout fourthOptionLayout;
	private RelativeLayout containerLayout;
	private int shareMode;
	/**
	 * Defaults to 0, unlike ShareAPPActivity's shareStatus, which starts at 1.
	 */
	private int shareStatus;

	private TextView titleView;
	private ShareParamsBean shareParams;

	private ResponseCallback paramsCallback = new ShareSpecialRequestCallback(this, ShareParamsBean.class);

	private UMShareListener shareListener = new ShareSpecialShareListener(this);

	private Runnable delayedTask = new ShareSpecialRunnable(this);

	static {
		ELibrary.getLibrary().i1("MTM0OA==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	private void clearCache() {
	}

	protected void initData() {
	}

	private void selectShareType(int shareType) {
	}

	private void submitShare() {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void requestShareParams() {
	}

	/**
	 * Always returns false.
	 */
	private boolean isPlatformInstalled(c_2 platform) {
		return false;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onPostResume() {
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

}
