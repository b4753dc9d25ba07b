/*
 * Shares a video to WeChat, the WeChat circle, QZone or QQ and, for a logged-in user, asks the
 * server to grant share coins. Extras give the video's id, title, cover, description and list-row
 * position, plus tracking fields. On create the share params are requested, and sharing is refused
 * until onShareParamsLoaded stores them. A chosen option is kept as the platform's enum name in
 * shareSource, which both drives ShareAction and is sent with the coin request. A successful share
 * sets RESULT_OK with the row position and a count of 1, then either requests coins or closes
 * after 1500 ms; the coin answer closes the screen the same way.
 */
package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.StringHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

@NBSInstrumented
public class ShareVideoActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	/**
	 * EXTRA_POSITION is read from the starting intent and written back in the result; EXTRA_SHARE
	 * carries the share count in the result.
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
	 * Here option 4 means QQ; any code other than 1 to 3 also ends up as QQ in selectShareType.
	 */
	private static final int ACTION_SHARE_TEXT = 0x01;
	private static final int ACTION_SHARE_IMAGE = 0x02;
	private static final int ACTION_SHARE_LINK = 0x03;
	private static final int ACTION_SHARE_QQ = 0x04;

	private static final int STATE_LOADING = 0x01;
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
	 * Empty until an option is tapped, and an empty value means no choice has been made; otherwise
	 * it holds a SHARE_MEDIA name such as QZONE.
	 */
	private String shareSource = "";
	/**
	 * Becomes true once the server grants coins; a later successful share on this screen then
	 * closes it without asking again.
	 */
	private boolean coinGranted = false;

	private ShareParamsBean shareParams;

	private Runnable delayedTask = new ShareVideoRunnable(this);
	/**
	 * The params and coin requests each have their own callback, and both send errors to
	 * onShareFailed.
	 */
	private ResponseCallback paramsCallback = new ShareVideoRequestCallback(this, ShareParamsBean.class);
	private ResponseCallback coinCallback = new ShareVideoCoinCallback(this, VideoShareCoinBean.class);
	private UMShareListener shareListener = new ShareVideoShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0OQ==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_activity_share);
		containerLayout = (RelativeLayout) findViewById(R.id.content_share_container);
		firstOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option1);
		secondOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option2);
		thirdOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option3);
		fourthOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option4);
		titleView = (TextView) findViewById(R.id.content_share_title);
		shareButton = (Button) findViewById(R.id.content_share_button);
		firstOptionLayout.setOnClickListener(this);
		secondOptionLayout.setOnClickListener(this);
		thirdOptionLayout.setOnClickListener(this);
		fourthOptionLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		initData();
	}
	
	@Override
	protected void onDestroy() {
		// Drops any pending delayedTask so finish is not called after the activity is destroyed.
		clearCache();
		super.onDestroy();
	}

	/**
	 * The button's enabled state doubles as the busy flag that onBackPressed reads.
	 */
	void setLoading(boolean loading) {
		shareButton.setEnabled(!loading);
		shareButton.setText(loading ? R.string.content_sharing : R.string.content_share);
	}

	private void clearCache() {
		containerLayout.removeCallbacks(delayedTask);
	}

	protected void initData() {
		Intent intent = getIntent();
		videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
		headTitle = intent.getStringExtra(EXTRA_HEAD_TITLE);
		coverUrl = intent.getStringExtra(EXTRA_COVER_URL);
		videoDesc = intent.getStringExtra(EXTRA_VIDEO_DESC);
		// Row position 0 is used when the extra is absent; it is returned unchanged in the result.
		position = intent.getIntExtra(EXTRA_POSITION, 0);
		coinNum = intent.getStringExtra(EXTRA_COIN_NUM);
		modular = intent.getStringExtra(EXTRA_MODULAR);
		videoListId = intent.getStringExtra(EXTRA_VIDEO_LIST_ID);
		fromSource = intent.getStringExtra(EXTRA_FROM);
		titleView.setText(headTitle);
		// Sent after the extras are read, because the request carries videoId.
		loadVideoInfo();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.content_share_option1) {
			selectShareType(ACTION_SHARE_TEXT);
		} else if (id == R.id.content_share_option2) {
			selectShareType(ACTION_SHARE_IMAGE);
		} else if (id == R.id.content_share_option3) {
			selectShareType(ACTION_SHARE_LINK);
		} else if (id == R.id.content_share_option4) {
			selectShareType(ACTION_SHARE_QQ);
		} else if (id == R.id.content_share_button) {
			// The checks run in this order: a choice, then loaded params, then an installed app.
			if (shareSource.isEmpty()) {
				showTip(getString(R.string.content_share_choose));
			} else if (shareParams == null) {
				showTip(getString(R.string.content_share_not_ready));
			} else if (!isPlatformInstalled(SHARE_MEDIA.valueOf(shareSource))) {
				showTip(getString(R.string.content_share_not_installed));
			} else {
				// Disables the button before the share starts, which also blocks back until the
				// outcome arrives.
				setLoading(true);
				new ShareAction(this).setPlatform(SHARE_MEDIA.valueOf(shareSource)).withTitle(headTitle).withText(videoDesc)
						.withTargetUrl(shareParams.getUrl()).withMedia(new UMImage(this, coverUrl))
						.setCallback(shareListener).share();
			}
		} else if (id == R.id.content_share_container) {
			finish();
		}
	}

	/**
	 * Back closes the screen, except while a share is on its way.
	 */
	@Override
	public void onBackPressed() {
		// An enabled button means no share is in flight.
		if (shareButton.isEnabled()) {
			finish();
		}
	}

	private void loadVideoInfo() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		// The type is the fixed string video, and the id is the video's own id.
		params.put("type", "video");
		params.put("id", videoId);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SHARE_PARAMS_URL)).setParams(params).getRequest(), paramsCallback);
	}

	void onShareParamsLoaded(ShareParamsBean params) {
		shareParams = params;
	}

	private void selectShareType(int shareType) {
		firstOptionLayout.setSelected(shareType == ACTION_SHARE_TEXT);
		secondOptionLayout.setSelected(shareType == ACTION_SHARE_IMAGE);
		thirdOptionLayout.setSelected(shareType == ACTION_SHARE_LINK);
		fourthOptionLayout.setSelected(shareType == ACTION_SHARE_QQ);
		// Option 3 stores QZONE; the final else covers option 4.
		if (shareType == ACTION_SHARE_TEXT) {
			shareSource = SHARE_MEDIA.WEIXIN.name();
		} else if (shareType == ACTION_SHARE_IMAGE) {
			shareSource = SHARE_MEDIA.WEIXIN_CIRCLE.name();
		} else if (shareType == ACTION_SHARE_LINK) {
			shareSource = SHARE_MEDIA.QZONE.name();
		} else {
			shareSource = SHARE_MEDIA.QQ.name();
		}
	}

	private void requestShareCoins() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		params.put("videoId", videoId);
		// The platform goes to the server as its enum name, for example WEIXIN_CIRCLE after option
		// 2.
		params.put("platform", shareSource);
		// The tracking fields are passed through from the extras as they came, null when absent.
		params.put("modular", modular);
		params.put("videolistid", videoListId);
		params.put("wherefrom", fromSource);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SHARE_COIN_URL)).setParams(params).getRequest(), coinCallback);
	}

	/**
	 * The screen that opened this one learns of the share: the row's position and how many
	 * shares were made.
	 */
	private void updateShareCount(int count) {
		Intent result = new Intent();
		result.putExtra(EXTRA_POSITION, position);
		// The count is stored under the Share_extra key, next to the row position.
		result.putExtra(EXTRA_SHARE, count);
		setResult(RESULT_OK, result);
	}

	void handleShareResult(SHARE_MEDIA share) {
		setLoading(false);
		// The result is set before any coin request, so the starting screen learns of the share
		// even if that request fails.
		updateShareCount(1);
		// Only a logged-in user without a grant triggers the coin request; everyone else sees the
		// success tip and the screen closes 1500 ms later.
		if (DS2Application.getInstance().isLogin() && !coinGranted) {
			requestShareCoins();
		} else {
			showTip(getString(R.string.content_share_success));
			containerLayout.postDelayed(delayedTask, 1500);
		}
	}

	/**
	 * The answer to the coin request: coins earned, or a plain share.
	 */
	void onShareCoins(VideoShareCoinBean bean) {
		// Type 1 means coins were granted; any other type shows the server's text as a tip.
		if (bean.getType() == 1) {
			coinGranted = true;
			// The number shown comes from the coinNum extra, converted by
			// StringHelper.parseIntOrZero, not from the bean.
			showCoinMessage(StringHelper.parseIntOrZero(coinNum));
		} else {
			showTip(bean.getText());
		}
		// Both answers close the screen 1500 ms later.
		containerLayout.postDelayed(delayedTask, 1500);
	}

	/**
	 * Also reached on a params or coin request error; after a coin error RESULT_OK is already set
	 * and no close is scheduled, so the screen stays open.
	 */
	void onShareFailed(String message) {
		setLoading(false);
		showTip(message);
	}

	private void showCoinMessage(int coinNum) {
		// The coin count is formatted into the content_share_coins string, which is shown both in
		// the status line and as a tip.
		String text = getString(R.string.content_share_coins, coinNum);
		((TextView) findViewById(R.id.content_share_status)).setText(text);
		showTip(text);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes each activity result on to UMShareAPI so the share SDK receives the results of
		// the screens it started.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	private boolean isPlatformInstalled(SHARE_MEDIA platform) {
		return UMShareAPI.get(this).isInstall(this, platform);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
