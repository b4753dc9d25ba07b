package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.net.ResponseCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

@NBSInstrumented
public class ShareAPPActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	public static final String EXTRA_SHARE = "Share_extra";

	/**
	 * Share action codes 1 to 4. ShareSpecialActivity and ShareVideoActivity give these numbers
	 * other meanings, so a code can't be passed between activities.
	 */
	private static final int ACTION_SHARE_TEXT = 0x01;
	private static final int ACTION_SHARE_IMAGE = 0x02;
	private static final int ACTION_SHARE_LINK = 0x03;
	private static final int ACTION_SHARE_VIDEO = 0x04;

	private Button shareButton;

	private RelativeLayout firstOptionLayout;
	private RelativeLayout secondOptionLayout;
	private RelativeLayout thirdOptionLayout;
	private RelativeLayout fourthOptionLayout;
	private RelativeLayout containerLayout;
	private int shareType;
	/**
	 * Starts at 1, while ShareSpecialActivity's shareStatus starts at the int default of 0.
	 */
	private int shareStatus = 1;

	private Intent shareIntent;
	private TextView statusView;

	/**
	 * These helpers are built during construction, before onCreate runs, and each keeps a
	 * reference to this activity.
	 */
	private Runnable delayedTask = new ShareAPPRunnable(this);
	private ResponseCallback recordCallback = new ShareAPPRequestCallback(this, ShareRecordBean.class);
	private UMShareListener shareListener = new ShareAPPShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0NQ==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	private void clearCache() {
	}

	@Override
	public void onClick(View view) {
	}

	/**
	 * There is no super call, so Back does not finish this activity.
	 */
	@Override
	public void onBackPressed() {
	}

	protected void initData() {
	}

	private void selectShareType(int shareType) {
	}

	private void sendRequest(String requestUrl, Object params, String tag) {
	}
	
	private void handleShareResult(c_2 share, String msg) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Always returns false, so every caller sees no platform as installed.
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
