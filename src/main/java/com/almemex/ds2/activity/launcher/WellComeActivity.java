/*
 * Runs the app's start sequence behind the splash screen as a chain of network requests, each
 * callback class calling back into this activity. The order is token, then the XWF list check,
 * then XWF info and XWF register for an unregistered token, and finally user info. Any failed
 * request posts MSG_NEXT to WellComeHandler, which cuts the chain short at gotoNext. A successful
 * user info answer stores the switches and the advert, then chooses the guide, the boot advert or
 * the main screen. Every exit clears pending handler work and finishes this activity.
 */
package com.almemex.ds2.activity.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.BuildConfig;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.AccessTokenBean;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SwitchInfoBean;
import com.almemex.ds2.bean.UserInfoDataBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.almemex.ds2.util.TokenStore;
import com.google.gson.Gson;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

/**
 * 启动界面，闪屏
 */
@NBSInstrumented
public class WellComeActivity extends TopBaseActivity implements TraceFieldInterface {

	static {
		ELibrary.getLibrary().i1("MTI0NA==");

	};

	/**
	 * Empty until the token answer arrives. The later XWF steps send this value rather than
	 * anything from their own answers.
	 */
	private String accessToken = "";
	private final String TAG = "WellComeActivity";
	/**
	 * Created in onCreate before any request starts, because the callbacks post to it.
	 */
	private Handler wellComeHandler;

	private BootAdvertBean advert;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wellcome);
		initView();
		wellComeHandler = new WellComeHandler(this);
		clearCache();
		// Starts the chain; every further step is reached from a callback.
		requestAccessToken();
	}

	private void initView() {
		((TextView) findViewById(R.id.wellcome_version)).setText("V" + BuildConfig.VERSION_NAME);
	}

	private void requestAccessToken() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// guestId and userId go with every request of the chain. guestId is replaced by the
		// server's value once the token answer comes back.
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.ACCESS_TOKEN_URL)).setParams(params).getRequest(), tokenCallback);
	}

	void onAccessTokenSuccess(String url, Object data, String response) {
		AccessTokenBean bean = (AccessTokenBean) data;
		accessToken = bean.getAccessToken();
		// Stored before loadXwfList, so that request and all later ones send the server's guest
		// id.
		DS2Application.getInstance().setGuestId(bean.getGuestId());
		loadXwfList(accessToken);
	}

	void sendHandlerMessage(int what, Object obj) {
		// obj carries the error text or the bitmap, but WellComeHandler acts on what alone.
		wellComeHandler.sendMessage(Message.obtain(wellComeHandler, what, obj));
	}

	/**
	 * The first start shows the guide; a later one the boot advert, when the server has one, or
	 * the main screen.
	 */
	void gotoNext() {
		// An absent key reads as false, so a fresh install goes to the guide even when an advert
		// is set.
		if (!getSharedPreferences(GuideActivity.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(GuideActivity.KEY_GUIDE_SHOWN, false)) {
			gotoGuide();
		} else if (advert != null && !TextUtils.isEmpty(advert.getImage()) && advert.getShowSecond() > 0) {
			loadBootAdvert();
		} else {
			gotoMain();
		}
	}

	/**
	 * The token of an earlier start is no longer good.
	 */
	private void clearCache() {
		TokenStore.removeToken(this);
	}

	private void loadXwfList(String token) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("token", token);
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.XWF_LIST_URL)).setParams(params).getRequest(), xwfFirstCallback);
	}

	/**
	 * result 1: this token is registered already.
	 */
	void onXwfListSuccess(String url, Object data, String response) {
		// Any result other than 1 takes the longer path through XWF info and register before user
		// info.
		if (((XWFBean) data).getResult() == 1) {
			setRegisteredInfo();
			loadUserInfo();
		} else {
			loadXwfInfo(accessToken);
		}
	}

	private void loadXwfInfo(String token) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("token", token);
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.XWF_INFO_URL)).setParams(params).getRequest(), xwfSecondCallback);
	}

	void onXwfInfoSuccess(String url, Object data, String response) {
		// The info answer itself is not read; only its success moves the chain on to registration.
		registerXwf(accessToken);
	}

	private void registerXwf(String token) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("token", token);
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.XWF_REGISTER_URL)).setParams(params).getRequest(), xwfThirdCallback);
	}

	void onXwfRegisterSuccess(String url, Object data, String response) {
		setRegisteredInfo();
		// Both the already-registered path and this one end with setRegisteredInfo followed by
		// loadUserInfo.
		loadUserInfo();
	}

	private void loadUserInfo() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.USER_INFO_URL)).setParams(params).getRequest(), userInfoCallback);
	}

	void onUserInfoSuccess(String url, Object data, String response) {
		UserInfoDataBean bean = (UserInfoDataBean) data;
		// A missing switch block keeps the settings already in DS2Application, which saveUserInfo
		// then writes back unchanged.
		if (bean.getSwitchInfo() != null) {
			DS2Application.getInstance().setAppSettings(bean.getSwitchInfo());
		}
		// May be null, in which case gotoNext skips the advert.
		advert = bean.getAdvertInfo();
		saveUserInfo();
		// Posted rather than called, so the next screen is chosen from the handler's queue.
		// releaseHandler drops it if it is still pending when the activity leaves.
		wellComeHandler.post(new WellComeRunnable(this));
	}

	/**
	 * Keeps the server's switches for a start without an answer.
	 */
	private void saveUserInfo() {
		// Stored as JSON under the class name of SwitchInfoBean.
		SharedPrefsUtil.putString(SwitchInfoBean.class.getName(), new Gson().toJson(DS2Application.getInstance().getAppSettings()));
	}

	/**
	 * The token is registered with the server from now on.
	 */
	private void setRegisteredInfo() {
		// Records the current time in milliseconds with the token.
		TokenStore.setTokenTime(this, System.currentTimeMillis());
	}

	/**
	 * The advert shows once its image is here (advertTarget).
	 */
	private void loadBootAdvert() {
		// A failed load posts MSG_MAIN through WellComeBitmapTarget, so the main screen opens
		// instead of the advert.
		Glide.with(this).load(advert.getImage()).asBitmap().into(advertTarget);
	}

	private void gotoGuide() {
		// Cleared first, so no pending message or runnable starts a second screen after this one.
		releaseHandler();
		startActivity(new Intent(this, GuideActivity.class));
		finish();
	}

	void gotoBootAdvert() {
		releaseHandler();
		Intent intent = new Intent(this, BootAdvertisingActivity.class);
		// The key is the bean's class name, which BootAdvertisingActivity reads back.
		intent.putExtra(BootAdvertBean.class.getName(), advert);
		startActivity(intent);
		finish();
	}

	void gotoMain() {
		releaseHandler();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	private void releaseHandler() {
		// A null token removes every pending callback and message of this handler.
		wellComeHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Field initializers run at construction, so the callbacks exist before onCreate sends the
	 * first request.
	 */
	private ResponseCallback tokenCallback = new AccessTokenCallback(this, AccessTokenBean.class);
	private ResponseCallback xwfFirstCallback = new XWFFirstCallback(this, XWFBean.class);
	private ResponseCallback xwfSecondCallback = new XWFSecondCallback(this, XWFBean.class);
	private ResponseCallback xwfThirdCallback = new XWFThirdCallback(this, XWFBean.class);
	private ResponseCallback userInfoCallback = new UserInfoCallback(this, UserInfoDataBean.class);
	com.bumptech.glide.request.target.SimpleTarget<Bitmap> advertTarget = new WellComeBitmapTarget(this);
	private ResponseCallback publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);

	@Override
	protected void onDestroy() {
		// Drops a pending WellComeRunnable or message, so nothing opens a screen after this
		// activity is destroyed.
		releaseHandler();
		super.onDestroy();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onPostResume() {
		super.onPostResume();
	}
}
