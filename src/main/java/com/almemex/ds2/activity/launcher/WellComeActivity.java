package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.AccessTokenBean;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.ResponseCallback;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 启动界面，闪屏
 */
@NBSInstrumented
public class WellComeActivity extends TopBaseActivity implements TraceFieldInterface {

	static {
		// Runs once, when the class is first initialized, before any activity instance exists.
		ELibrary.getLibrary().i1("MTI0NA==");

	};

	private String accessToken = "";
	private final String TAG = "WellComeActivity";
	/**
	 * Null until it is assigned.
	 */
	private Handler handler5;

	private BootAdvertBean advert;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initView() {
	}

	private void requestAccessToken() {
	}

	private void onAccessTokenSuccess(String url, Object data, String response) {
	}

	private void sendHandlerMessage(int what, Object obj) {
	}

	private void gotoNext() {
	}

	private void clearCache() {
	}

	private void loadXwfList(String token) {
	}

	private void onXwfListSuccess(String url, Object data, String response) {
	}

	private void loadXwfInfo(String token) {
	}

	private void onXwfInfoSuccess(String url, Object data, String response) {
	}

	private void registerXwf(String token) {
	}

	private void onXwfRegisterSuccess(String url, Object data, String response) {
	}

	private void loadUserInfo() {
	}

	private void onUserInfoSuccess(String url, Object data, String response) {
	}

	private void saveUserInfo() {
	}

	private void setRegisteredInfo() {
	}

	private void loadBootAdvert() {
	}

	private void gotoGuide() {
	}

	private void gotoBootAdvert() {
	}

	private void gotoMain() {
	}

	private void releaseHandler() {
	}

	/**
	 * Every callback below is built during construction, holds this activity, and is given the
	 * bean class named beside it.
	 */
	private ResponseCallback tokenCallback = new AccessTokenCallback(this, AccessTokenBean.class);
	/**
	 * The three XWF callbacks share the XWFBean type but are separate classes and separate
	 * objects.
	 */
	private ResponseCallback xwfFirstCallback = new XWFFirstCallback(this, XWFBean.class);
	private ResponseCallback xwfSecondCallback = new XWFSecondCallback(this, XWFBean.class);
	private ResponseCallback xwfThirdCallback = new XWFThirdCallback(this, XWFBean.class);
	private ResponseCallback userInfoCallback = new UserInfoCallback(this, UserInfoDataBean.class);
	/**
	 * A SimpleTarget made without a size asks Glide for the image at its original size.
	 */
	com.bumptech.glide.request.target.SimpleTarget<Bitmap> advertTarget = new WellComeBitmapTarget(this);
	private ResponseCallback publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);

	@Override
	protected void onDestroy() {
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	protected void onResume() {
	}
	@Override
	public void onPostResume() {
	}
}
