/*
 * Shares a special item, named by id and type extras, to WeChat friends, QQ friends or the WeChat
 * circle, or copies its link. On create it relabels options 2 to 4 as QQ, copy and circle, reads
 * the title and description, and asks the server for share params. Until onShareParamsLoaded
 * stores those params, the share button only gives a not-ready tip. submitShare handles a copy
 * locally and otherwise launches ShareAction. A link copy or a successful share closes the screen
 * 1500 ms later through ShareSpecialRunnable. shareStatus is 1 only while a share is in flight,
 * and the outside tap closes the screen only when it is 0.
 */
package com.almemex.ds2.activity.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ShareParamsBean;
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
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

@NBSInstrumented
public class ShareSpecialActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	/**
	 * Keys of the extras that describe the item; they are read in initData.
	 */
	public static final String EXTRA_TYPE = "share_specail_type";
	public static final String EXTRA_ID = "share_specail_id";
	public static final String EXTRA_DESC = "share_specail_desc";
	public static final String EXTRA_NAME = "share_specail_name";

	/**
	 * TYPE_IMAGE adds a picture to the share; TYPE_LINK is also the default when the extra is
	 * missing.
	 */
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_LINK = 2;

	/**
	 * Codes match option positions 1 to 4; the default of 0 in shareAction means nothing has been
	 * chosen.
	 */
	private static final int ACTION_COPY = 3;
	private static final int ACTION_SHARE_QQ = 2;
	private static final int ACTION_SHARE_TEXT = 1;
	private static final int ACTION_SHARE_LINK = 4;

	private static final String TAG = "ShareSpecialActivity";

	/**
	 * Replaced in initData by the extras, which are null when absent.
	 */
	private String shareTitle = "";
	private String shareContent = "";
	/**
	 * Filled when the share params arrive and used as the picture only for TYPE_IMAGE.
	 */
	private String shareImageUrl = "";

	private Button shareButton;

	private RelativeLayout firstOptionLayout;
	private RelativeLayout secondOptionLayout;
	private RelativeLayout thirdOptionLayout;
	private RelativeLayout fourthOptionLayout;
	private RelativeLayout containerLayout;
	private int shareMode;
	/**
	 * 0 while idle, 1 from the start of a share until the listener reports back.
	 */
	private int shareStatus;
	private int shareAction;
	private String shareId;

	private TextView titleView;
	/**
	 * Null until the params request succeeds; every share and copy needs it.
	 */
	private ShareParamsBean shareParams;

	private ResponseCallback paramsCallback = new ShareSpecialRequestCallback(this, ShareParamsBean.class);

	private UMShareListener shareListener = new ShareSpecialShareListener(this);

	private Runnable delayedTask = new ShareSpecialRunnable(this);

	static {
		ELibrary.getLibrary().i1("MTM0OA==");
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
		((TextView) findViewById(R.id.content_share_option2_text)).setText(R.string.content_platform_qq);
		((TextView) findViewById(R.id.content_share_option3_text)).setText(R.string.content_platform_copy);
		((TextView) findViewById(R.id.content_share_option4_text)).setText(R.string.content_platform_circle);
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
		clearCache();
		super.onDestroy();
	}
	
	private void clearCache() {
		containerLayout.removeCallbacks(delayedTask);
	}

	protected void initData() {
		Intent intent = getIntent();
		// Missing type means a plain link share.
		shareMode = intent.getIntExtra(EXTRA_TYPE, TYPE_LINK);
		shareId = intent.getStringExtra(EXTRA_ID);
		shareTitle = intent.getStringExtra(EXTRA_NAME);
		shareContent = intent.getStringExtra(EXTRA_DESC);
		titleView.setText(shareTitle);
		// Sent after the extras are read, since the request carries shareMode and shareId.
		requestShareParams();
	}

	private void selectShareType(int shareType) {
		shareAction = shareType;
		firstOptionLayout.setSelected(shareType == ACTION_SHARE_TEXT);
		secondOptionLayout.setSelected(shareType == ACTION_SHARE_QQ);
		thirdOptionLayout.setSelected(shareType == ACTION_COPY);
		fourthOptionLayout.setSelected(shareType == ACTION_SHARE_LINK);
	}

	/**
	 * Text goes to WeChat friends, QQ to QQ friends, link to the WeChat circle; copy puts the link
	 * on the clipboard. An image share carries the picture behind the link.
	 */
	private void submitShare() {
		// The checks run in this order: a choice, then loaded params, then (for platforms) an
		// installed app.
		if (shareAction == 0) {
			showTip(getString(R.string.content_share_choose));
			return;
		}
		if (shareParams == null) {
			showTip(getString(R.string.content_share_not_ready));
			return;
		}
		if (shareAction == ACTION_COPY) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// The copy needs no app and no share SDK: the link goes on the clipboard, labelled
			// with the item's title.
			clipboard.setPrimaryClip(ClipData.newPlainText(shareTitle, shareParams.getUrl()));
			((TextView) findViewById(R.id.content_share_status)).setText(R.string.content_share_copied);
			showTip(getString(R.string.content_share_copied));
			// shareStatus stays 0 here, so an outside tap may close the screen before the delayed
			// finish.
			containerLayout.postDelayed(delayedTask, 1500);
			return;
		}
		// 1 gives WEIXIN, 2 gives QQ, and 4 (the only code left after copy) gives WEIXIN_CIRCLE.
		SHARE_MEDIA platform = shareAction == ACTION_SHARE_TEXT ? SHARE_MEDIA.WEIXIN : shareAction == ACTION_SHARE_QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN_CIRCLE;
		if (!isPlatformInstalled(platform)) {
			showTip(getString(R.string.content_share_not_installed));
			return;
		}
		// Marks the share busy so an outside tap is ignored until the listener reports back.
		shareStatus = 1;
		shareButton.setEnabled(false);
		shareButton.setText(R.string.content_sharing);
		ShareAction action = new ShareAction(this).setPlatform(platform).withTitle(shareTitle).withText(shareContent)
				.withTargetUrl(shareParams.getUrl()).setCallback(shareListener);
		// Only TYPE_IMAGE attaches a picture; a link share sends title, text and URL alone.
		if (shareMode == TYPE_IMAGE) {
			action.withMedia(new UMImage(this, shareImageUrl));
		}
		action.share();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.content_share_option1) {
			selectShareType(ACTION_SHARE_TEXT);
		} else if (id == R.id.content_share_option2) {
			selectShareType(ACTION_SHARE_QQ);
		} else if (id == R.id.content_share_option3) {
			selectShareType(ACTION_COPY);
		} else if (id == R.id.content_share_option4) {
			selectShareType(ACTION_SHARE_LINK);
		} else if (id == R.id.content_share_button) {
			submitShare();
		} else if (id == R.id.content_share_container && shareStatus == 0) {
			// Closes only while no share is in flight.
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	private void requestShareParams() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		// Sent as the int 1 or 2.
		params.put("type", shareMode);
		params.put("id", shareId);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SHARE_PARAMS_URL)).setParams(params).getRequest(), paramsCallback);
	}

	void onShareParamsLoaded(ShareParamsBean params) {
		// Storing the params unlocks sharing; the picture URL is taken from the same params.
		shareParams = params;
		shareImageUrl = params.getUrl();
	}

	void handleShareResult(SHARE_MEDIA share) {
		// Back to 0, so an outside tap may close early; the share button stays disabled until the
		// delayed finish.
		shareStatus = 0;
		((TextView) findViewById(R.id.content_share_status)).setText(R.string.content_share_success);
		showTip(getString(R.string.content_share_success));
		containerLayout.postDelayed(delayedTask, 1500);
	}

	/**
	 * Also reached when the params request fails; shareParams then stays null and the button keeps
	 * giving the not-ready tip.
	 */
	void onShareFailed(String message) {
		shareStatus = 0;
		shareButton.setEnabled(true);
		shareButton.setText(R.string.content_share);
		showTip(message);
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
