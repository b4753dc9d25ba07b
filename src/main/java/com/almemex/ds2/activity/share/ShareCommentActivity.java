/*
 * Shares a web page's content to one of four platforms through the share SDK. The title, text,
 * link and image come from a serialized WebGlobalShareBean extra. Tapping an option stores its
 * code in shareType. The share button checks the choice, the data and the installed app, then
 * disables itself and launches ShareAction with shareListener. ShareCommentShareListener reports
 * back: success sets RESULT_OK and schedules a delayed finish, while a cancel or error enables the
 * button again. The button's enabled state serves as the busy flag that gates the outside tap.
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
import com.almemex.ds2.bean.web.WebGlobalShareBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@NBSInstrumented
public class ShareCommentActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	public static final String EXTRA_SHARE = "Share_extra";

	/**
	 * Codes start at 1, so the default of 0 in shareType means no option has been chosen.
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
	 * Null until loadShareData reads the extra; it stays null when the extra is absent, and the
	 * share button then only shows the not-ready tip.
	 */
	private WebGlobalShareBean shareBean = null;
	private TextView titleView;
	private Button shareButton;
	private int shareType;

	/**
	 * Finishes the activity; it is posted 1500 ms after a successful share and removed in
	 * onDestroy.
	 */
	private Runnable delayedTask = new ShareCommentRunnable(this);
	private UMShareListener shareListener = new ShareCommentShareListener(this);

	static {
		ELibrary.getLibrary().i1("MTM0Nw==");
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
		containerLayout.setOnClickListener(this);
		initData();
	}

	@Override
	protected void onDestroy() {
		// Drops any pending delayedTask so finish is not called after the activity is destroyed.
		clearCache();
		super.onDestroy();
	}

	private void clearCache() {
		containerLayout.removeCallbacks(delayedTask);
	}

	protected void initData() {
		loadShareData();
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
			// The platform is worked out before the checks: option 3 gives QZONE. Code 0 would
			// also give QQ, but the first check below rejects it.
			SHARE_MEDIA platform = shareType == ACTION_SHARE_TEXT ? SHARE_MEDIA.WEIXIN : shareType == ACTION_SHARE_IMAGE ? SHARE_MEDIA.WEIXIN_CIRCLE
					: shareType == ACTION_SHARE_LINK ? SHARE_MEDIA.QZONE : SHARE_MEDIA.QQ;
			if (shareType == 0) {
				showTip(getString(R.string.content_share_choose));
			} else if (shareBean == null) {
				showTip(getString(R.string.content_share_not_ready));
			} else if (!isPlatformInstalled(platform)) {
				showTip(getString(R.string.content_share_not_installed));
			} else {
				// A disabled button marks a share in progress; only onShareFailed enables it
				// again.
				shareButton.setEnabled(false);
				shareButton.setText(R.string.content_sharing);
				new ShareAction(this).setPlatform(platform).withTitle(shareBean.getTitle()).withText(shareBean.getContent())
						.withTargetUrl(shareBean.getTargetUrl()).withMedia(new UMImage(this, shareBean.getImageUrl()))
						.setCallback(shareListener).share();
			}
		} else if (id == R.id.content_share_container && shareButton.isEnabled()) {
			// An outside tap closes the screen only while the button is enabled, so the tap is
			// refused during a share and after a success.
			finish();
		}
	}

	/**
	 * Back does nothing; the screen closes only by an outside tap or when delayedTask runs.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * The web page's share: title, text, link and picture.
	 */
	private void loadShareData() {
		// getSerializableExtra gives null when the extra is absent; an extra of another type makes
		// the cast throw.
		shareBean = (WebGlobalShareBean) getIntent().getSerializableExtra(EXTRA_SHARE);
		if (shareBean != null) {
			titleView.setText(shareBean.getTitle());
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
	 * The page that asked for the share learns that it went out.
	 */
	void handleShareResult(SHARE_MEDIA share) {
		((TextView) findViewById(R.id.content_share_status)).setText(R.string.content_share_success);
		showTip(getString(R.string.content_share_success));
		// RESULT_OK carries no data; it only tells the starting screen that the share went out.
		setResult(RESULT_OK);
		// The button stays disabled until this delayed finish, so no second share can start.
		containerLayout.postDelayed(delayedTask, 1500);
	}

	void onShareFailed(String message) {
		// Reached on a cancel or an error; the button's state and label are reset so the user can
		// try again.
		shareButton.setEnabled(true);
		shareButton.setText(R.string.content_share);
		((TextView) findViewById(R.id.content_share_status)).setText(message);
		showTip(message);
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
