/*
 * Lets a user invite friends by sharing an app link to one of four platforms through the share
 * SDK, then records that share with the server. Tapping an option stores its code in shareType.
 * The share button checks the choice and the installed app, marks the screen busy and launches
 * ShareAction with shareListener. A successful share reaches handleShareResult, which posts the
 * record request; its answer arrives through recordCallback in onShareRecorded, which schedules
 * delayedTask to finish the screen 1500 ms later. A cancel, a share error or a failed record
 * request all land in onShareFailed, which makes the screen idle again.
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
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

@NBSInstrumented
public class ShareAPPActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	public static final String EXTRA_SHARE = "Share_extra";
	/**
	 * The coins a friend's registration earns; BannerJumpHelper writes this key as a literal.
	 */
	public static final String INTENT_KEY_COINS_COUNT = "ShareAPPActivity.INTENT_KEY_COINS_COUNT";

	/**
	 * Option codes start at 1, so the field default of 0 in shareType means no option has been
	 * chosen yet.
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
	 * 1 while idle and 0 from the moment a share starts; only onShareFailed sets it back to 1, so
	 * after a recorded share it stays 0 until the screen closes.
	 */
	private int shareStatus = 1;

	private Intent shareIntent;
	private TextView statusView;
	private int activityId;
	private int coinsCount;

	/**
	 * Finishes the activity; it is posted on containerLayout after a recorded share and removed
	 * again in onDestroy.
	 */
	private Runnable delayedTask = new ShareAPPRunnable(this);
	private ResponseCallback recordCallback = new ShareAPPRequestCallback(this, ShareRecordBean.class);
	private UMShareListener shareListener = new ShareAPPShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0NQ==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_activity_share);
		// containerLayout is both the outside area whose tap closes the screen and the view whose
		// message queue runs delayedTask.
		containerLayout = (RelativeLayout) findViewById(R.id.content_share_container);
		firstOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option1);
		secondOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option2);
		thirdOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option3);
		fourthOptionLayout = (RelativeLayout) findViewById(R.id.content_share_option4);
		statusView = (TextView) findViewById(R.id.content_share_status);
		shareButton = (Button) findViewById(R.id.content_share_button);
		firstOptionLayout.setOnClickListener(this);
		secondOptionLayout.setOnClickListener(this);
		thirdOptionLayout.setOnClickListener(this);
		fourthOptionLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		containerLayout.setOnClickListener(this);
		// Runs after the views are bound because it writes into statusView and the title view.
		initData();
	}

	@Override
	protected void onDestroy() {
		// Drops any pending delayedTask so that finish is not called later on an activity that is
		// already destroyed.
		clearCache();
		super.onDestroy();
	}
	
	private void clearCache() {
		containerLayout.removeCallbacks(delayedTask);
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
			selectShareType(ACTION_SHARE_VIDEO);
		} else if (id == R.id.content_share_button) {
			// Taps are ignored while a share or its record request is in progress, so a second
			// share cannot start.
			if (shareStatus != 1) {
				return;
			}
			if (shareType == 0) {
				showTip(getString(R.string.content_share_choose));
			} else if (!isPlatformInstalled(platformOf(shareType))) {
				showTip(getString(R.string.content_share_not_installed));
			} else {
				// The busy state is set before ShareAction runs; the share SDK's callback decides
				// when it is cleared.
				shareStatus = 0;
				shareButton.setEnabled(false);
				shareButton.setText(R.string.content_sharing);
				// With activityId 7, the link is the server URL followed by
				// share/app?activityId=7&userId= and the logged-in user's id.
				String link = ConfigManager.getInstance().getServerUrl() + "share/app?activityId=" + activityId
						+ "&userId=" + DS2Application.getInstance().getUserInfo().getUserId();
				new ShareAction(this).setPlatform(platformOf(shareType)).withTitle(getString(R.string.content_share_app_title))
						.withText(getString(R.string.content_share_app_text)).withTargetUrl(link)
						.setCallback(shareListener).share();
			}
		} else if (id == R.id.content_share_container && shareStatus == 1) {
			// An outside tap closes the screen only while idle, so it cannot interrupt a share in
			// progress.
			finish();
		}
	}

	/**
	 * Back does nothing; the screen closes only by an outside tap while idle or when delayedTask
	 * runs.
	 */
	@Override
	public void onBackPressed() {
	}

	protected void initData() {
		shareIntent = getIntent();
		// Without an activityId extra, the share is made for activity 1.
		activityId = shareIntent.getIntExtra("activityId", 1);
		coinsCount = shareIntent.getIntExtra(INTENT_KEY_COINS_COUNT, 0);
		((TextView) findViewById(R.id.content_share_title)).setText(R.string.content_share_app_title);
		// The coin hint appears only for a positive count; the default of 0 leaves the status text
		// as the layout set it.
		if (coinsCount > 0) {
			statusView.setText(getString(R.string.content_share_app_coins, coinsCount));
		}
	}

	private void selectShareType(int shareType) {
		this.shareType = shareType;
		firstOptionLayout.setSelected(shareType == ACTION_SHARE_TEXT);
		secondOptionLayout.setSelected(shareType == ACTION_SHARE_IMAGE);
		thirdOptionLayout.setSelected(shareType == ACTION_SHARE_LINK);
		fourthOptionLayout.setSelected(shareType == ACTION_SHARE_VIDEO);
	}

	/**
	 * 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to QZONE, and 4 or any other code to QQ.
	 */
	private SHARE_MEDIA platformOf(int shareType) {
		if (shareType == ACTION_SHARE_TEXT) {
			return SHARE_MEDIA.WEIXIN;
		} else if (shareType == ACTION_SHARE_IMAGE) {
			return SHARE_MEDIA.WEIXIN_CIRCLE;
		} else if (shareType == ACTION_SHARE_LINK) {
			return SHARE_MEDIA.QZONE;
		}
		return SHARE_MEDIA.QQ;
	}

	private void sendRequest(String requestUrl, Object params, String tag) {
		// params must be a HashMap<String, Object> or the cast throws; the answer always goes to
		// recordCallback.
		RequestManager.getInstance().execute(new RequestBuilder(requestUrl).setParams((HashMap<String, Object>) params).getRequest(), recordCallback);
	}
	
	/**
	 * The share went out on share: it is recorded with the server, and msg shows meanwhile.
	 */
	void handleShareResult(SHARE_MEDIA share, String msg) {
		statusView.setText(msg);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		params.put("activityId", activityId);
		// The platform is sent by its enum name, for example WEIXIN_CIRCLE after option 2.
		params.put("platform", share.name());
		sendRequest(ConfigManager.getInstance().getUrl(ConfigKeys.SHARE_RECORD_URL), params, ConfigKeys.SHARE_RECORD_URL);
	}

	/**
	 * The server counted the share: its count shows, and the screen closes shortly after.
	 */
	void onShareRecorded(ShareRecordBean bean) {
		statusView.setText(getString(R.string.content_share_app_status, bean.getResult()));
		showTip(getString(R.string.content_share_success));
		// shareStatus stays 0, so neither the share button nor the outside tap responds before the
		// delayed finish.
		containerLayout.postDelayed(delayedTask, 1500);
	}

	void onShareFailed(String msg) {
		// Reached on a cancel, a share error or a failed record request; the button is enabled
		// again so the user can retry.
		shareStatus = 1;
		shareButton.setEnabled(true);
		shareButton.setText(R.string.content_share);
		statusView.setText(msg);
		showTip(msg);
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

	/**
	 * The lifecycle overrides below only call through to the superclass.
	 */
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
