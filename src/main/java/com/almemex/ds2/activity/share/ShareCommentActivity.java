package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.web.WebGlobalShareBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

@NBSInstrumented
public class ShareCommentActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	public static final String EXTRA_SHARE = "Share_extra";

	/**
	 * Same codes and values as ShareAPPActivity. ShareSpecialActivity and ShareVideoActivity
	 * assign these numbers differently.
	 */
	private static final int ACTION_SHARE_TEXT = 0x01;
	private static final int ACTION_SHARE_IMAGE = 0x02;
	private static final int ACTION_SHARE_LINK = 0x03;
	private static final int ACTION_SHARE_VIDEO = 0x04;

	private RelativeLayout containerLayout;
	private RelativeLayout firstOptionLayout;
	private RelativeLayout secondOptionLayout;
	private RelativeLayout thirdOptionLayout;
	private RelativeLayout fourthOptionLayout;
	/**
	 * Null at construction, so it must be checked before use.
	 */
	private WebGlobalShareBean shareBean = null;
	private TextView titleView;
	private Button shareButton;

	/**
	 * Created during construction and holding this activity, so both exist before onCreate.
	 */
	private Runnable delayedTask = new ShareCommentRunnable(this);
	private UMShareListener shareListener = new ShareCommentShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0Nw==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void clearCache() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View view) {
	}

	/**
	 * Without a super call, Back leaves the activity open.
	 */
	@Override
	public void onBackPressed() {
	}

	private void loadShareData() {
	}

	private void selectShareType(int shareType) {
	}

	private void handleShareResult(c_2 share) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Always false: every platform counts as not installed.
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
