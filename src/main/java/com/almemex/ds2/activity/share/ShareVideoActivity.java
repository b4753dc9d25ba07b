package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.net.ResponseCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

@NBSInstrumented
public class ShareVideoActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	/**
	 * Intent keys. The sender must use the same strings, and any missing key reads back as null or
	 * the type default.
	 */
	public static final String EXTRA_SHARE = "Share_extra";
	public static final String EXTRA_VIDEO_ID = "videoid";
	public static final String EXTRA_HEAD_TITLE = "headtitle";
	public static final String EXTRA_COVER_URL = "coverurl";
	public static final String EXTRA_VIDEO_DESC = "videodesc";
	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_COIN_NUM = "coinnum";
	public static final String EXTRA_MODULAR = "modular";
	public static final String EXTRA_VIDEO_LIST_ID = "videolistid";
	public static final String EXTRA_FROM = "wherefrom";

	/**
	 * Here 4 means QQ, but it means VIDEO in ShareAPPActivity and LINK in ShareSpecialActivity.
	 */
	private static final int ACTION_SHARE_TEXT = 0x01;
	private static final int ACTION_SHARE_IMAGE = 0x02;
	private static final int ACTION_SHARE_LINK = 0x03;
	private static final int ACTION_SHARE_QQ = 0x04;

	private static final int STATE_LOADING = 0x01;
	/**
	 * IDLE equals the int default, so an int state that was never set reads as idle.
	 */
	private static final int STATE_IDLE = 0x00;

	private RelativeLayout containerLayout;
	private RelativeLayout firstOptionLayout;
	private RelativeLayout secondOptionLayout;
	private RelativeLayout thirdOptionLayout;
	private RelativeLayout fourthOptionLayout;
	private TextView titleView;
	private Button shareButton;

	private int position;
	private String videoId;
	private String videoDesc;
	private String videoListId;
	private String headTitle;
	private String coverUrl;
	private String coinNum;
	private String modular;
	private String fromSource;
	/**
	 * Empty rather than null, unlike the other string fields, which stay null until assigned.
	 */
	private String shareSource = "";
	private boolean coinGranted = false;

	private ShareParamsBean shareParams;

	private Runnable delayedTask = new ShareVideoRunnable(this);
	/**
	 * Separate callback instances with separate bean classes, so each response type reaches its
	 * own handler.
	 */
	private ResponseCallback paramsCallback = new ShareVideoRequestCallback(this, ShareParamsBean.class);
	private ResponseCallback coinCallback = new ShareVideoCoinCallback(this, VideoShareCoinBean.class);
	private UMShareListener shareListener = new ShareVideoShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0OQ==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	@Override
	protected void onDestroy() {
	}

	private void setLoading(boolean loading) {
	}

	private void clearCache() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View view) {
	}

	/**
	 * There is no super call, so Back does not close the activity.
	 */
	@Override
	public void onBackPressed() {
	}

	private void loadVideoInfo() {
	}

	private void selectShareType(int shareType) {
	}

	private void requestShareCoins() {
	}

	private void updateShareCount(int count) {
	}

	private void handleShareResult(c_2 share) {
	}

	private void showCoinMessage(int coinNum) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
