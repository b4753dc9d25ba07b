/*
 * Settings screen with four rows: clear cache, check for updates, open feedback and log out, which
 * onClick tells apart by view identity. Clearing empties Glide's memory cache, deletes the cache
 * directory on a new thread, then posts UserSettingRunnable through handler so onCacheCleared
 * refreshes the shown size. The update check sends the installed version code and opens the
 * returned download URL when the server's code is higher. The progress bar is shown while either
 * task runs and hidden when it ends.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UpdateAppBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.FileUtil;
import com.almemex.ds2.util.StorageUtil;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class UserSettingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface{

	private TitleLayoutView titleLayout;
	private LinearLayout cacheLayout;//清除缓存
	private LinearLayout updateLayout;//检查更新
	private LinearLayout feedbackLayout;//意见反馈
	private LinearLayout logoutLayout;//注销
	private TextView cacheSizeText;//缓存的多少
	private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_activity_user_setting);
		titleLayout = (TitleLayoutView) findViewById(R.id.account_setting_title);
		titleLayout.setTitle(getString(R.string.account_setting));
		cacheLayout = (LinearLayout) findViewById(R.id.account_setting_cache);
		updateLayout = (LinearLayout) findViewById(R.id.account_setting_update);
		feedbackLayout = (LinearLayout) findViewById(R.id.account_setting_feedback);
		logoutLayout = (LinearLayout) findViewById(R.id.account_setting_logout);
		cacheSizeText = (TextView) findViewById(R.id.account_setting_cache_size);
		progressBar = (ProgressBar) findViewById(R.id.account_setting_progress);
		((TextView) findViewById(R.id.account_setting_version)).setText(getVersionName());
		cacheLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);
		// Runs last because it uses cacheSizeText, progressBar and logoutLayout, all looked up
		// above.
		initData();
}

	@Override
	protected void initData() {
		showCacheSize();
		// The logout row appears only when isLoggedIn reports a session.
		logoutLayout.setVisibility(isLoggedIn() ? View.VISIBLE : View.GONE);
	}

	/**
	 * The size of what the app keeps in its cache folder.
	 */
	void showCacheSize() {
		// Hiding the bar here also ends the clear-cache progress, since onCacheCleared goes
		// through this method.
		progressBar.setVisibility(View.GONE);
		try {
			cacheSizeText.setText(FileUtil.formatSize(FileUtil.getFolderSize(getCacheDir())));
		} catch (Exception e) {
			// Any failure while reading the folder shows the formatted zero size instead of
			// leaving the old text.
			cacheSizeText.setText(FileUtil.formatSize(0));
		}
	}

	void onCacheCleared() {
		showCacheSize();
		showTip(getString(R.string.account_cache_cleared));
	}

	/**
	 * Asks the server for the latest version: a newer one can be downloaded, else the user hears
	 * this one is the latest.
	 */
	private void checkUpdate() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		params.put("versionCode", com.almemex.ds2.BuildConfig.VERSION_CODE);
		progressBar.setVisibility(View.VISIBLE);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_APP_URL))
				.setParams(params).getRequest(), new ResponseCallback(UpdateAppBean.class) {
			@Override
			public void success(String url, Object data, String response) {
				UpdateAppBean bean = (UpdateAppBean) data;
				// Example: installed 104 and a server code of "105" with a non-empty URL opens
				// that URL through ACTION_VIEW; a code of "104" or an empty URL shows the
				// latest-version tip.
				if (StringHelper.parseIntOrZero(bean.getVersionCode()) > com.almemex.ds2.BuildConfig.VERSION_CODE
						&& !StringHelper.isEmpty(bean.getDownloadUrl())) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl())));
				} else {
					showTip(getString(R.string.account_latest_version));
				}
			}

			@Override
			public void error(Throwable ex, String url, String response) {
				showTip(ex.getMessage());
			}

			@Override
			public void finished() {
				// Hides the bar that was shown before the request.
				progressBar.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * 清除缓存
	 */
	private void clearCache(){
		progressBar.setVisibility(View.VISIBLE);
		// Glide's clearMemory must run on the main thread, so it happens here; deleting the files
		// in the cache directory runs on a new thread.
		Glide.get(this).clearMemory();
		new Thread(new Runnable() {
			@Override
			public void run() {
				StorageUtil.clearDir(getCacheDir());
				// The refresh is posted through handler instead of being called here, so
				// onCacheCleared and its view updates run on the handler's thread, not on the
				// worker.
				handler.post(new UserSettingRunnable(UserSettingActivity.this));
			}
		}).start();
	}
	/**
	 * 获取版本名称
	 */
	private String getVersionName(){
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package manager cannot find this package, the build-time version name is
			// shown instead.
			return com.almemex.ds2.BuildConfig.VERSION_NAME;
		}
	}
	static {  ELibrary.getLibrary().i1("MTI5Mw==");  }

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

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
	    super.onPostCreate(savedInstanceState);
	}

@Override
public void onClick(View v) {
	// Views are matched by reference against the fields set in onCreate; a click from any other
	// view does nothing.
	if (v == cacheLayout) {
		clearCache();
	} else if (v == updateLayout) {
		checkUpdate();
	} else if (v == feedbackLayout) {
		startActivity(new Intent(this, FeedbackActivity.class));
	} else if (v == logoutLayout) {
		// RESULT_OK is set before onLogout runs, so the result is in place when the logout
		// proceeds.
		setResult(RESULT_OK);
		onLogout();
	}
}
}
