/*
 * Shows a bundled HTML page for the cash share, with the coin count after the '#' in its URL, and
 * opens ShareAPPActivity when the page's script calls the bridge. The WebView is set up before
 * loading: JavaScript on, no cache, and the bridge registered as DsJsBridge_share.
 * ShareAPPWebChromeClient reports progress, which hides the loading page at 100.
 * ShareAPPWebViewClient reports failures, which swap in the error page.
 */
package com.almemex.ds2.activity.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ShareAPPWebActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	/**
	 * The cash-mode page; the coins a friend earns follow the '#'.
	 */
	private static final String CASH_PAGE_URL = "file:///android_res/raw/content_share_cash.html";

	private WebView webView;
	private WebSettings webSettings;
	private LinearLayout contentLayout;
	
	/**
	 * Latest load progress, 0 to 100, as reported by the chrome client.
	 */
	private int loadState;
	/**
	 * 1 until a load error sets it to 0.
	 */
	private int loadStatus = 1;
	private TitleLayoutView titleLayout;

	private WebChromeClient chromeClient = new ShareAPPWebChromeClient(this);
	private WebViewClient viewClient = new ShareAPPWebViewClient(this);

	static {
		ELibrary.getLibrary().i1("MTM0Ng==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_activity_share_web);
		contentLayout = (LinearLayout) findViewById(R.id.content_share_web_layout);
		titleLayout = (TitleLayoutView) findViewById(R.id.content_share_web_title);
		webView = (WebView) findViewById(R.id.content_share_web);
		titleLayout.setTitle(getString(R.string.content_share_cash_title));
		titleLayout.setLeftClick(this);
		// Must run before loadUrl so the first load already has JavaScript on and the cache off.
		clearCache();
		webView.setWebViewClient(viewClient);
		webView.setWebChromeClient(chromeClient);
		// Registered before loadUrl, since an object added to a WebView shows up in JavaScript
		// only from the next page load.
		webView.addJavascriptInterface(new ShareAPPJsBridge(this), "DsJsBridge_share");
		showLoadingPage(View.VISIBLE);
		// With 50 coins in the extra the URL ends in content_share_cash.html#50; without the extra
		// it ends in #0.
		webView.loadUrl(CASH_PAGE_URL + "#" + getIntent().getIntExtra(ShareAPPActivity.INTENT_KEY_COINS_COUNT, 0));
	}

	/**
	 * The page runs its JavaScript and is always loaded fresh.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void clearCache() {
		webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
	}

	/**
	 * The app share screen with this activity and its coins.
	 */
	private Object getShareData() {
		Intent intent = new Intent(this, ShareAPPActivity.class);
		// Forwards both extras with the same defaults, 1 and 0, so ShareAPPActivity sees what this
		// screen was given.
		intent.putExtra("activityId", getIntent().getIntExtra("activityId", 1));
		intent.putExtra(ShareAPPActivity.INTENT_KEY_COINS_COUNT, getIntent().getIntExtra(ShareAPPActivity.INTENT_KEY_COINS_COUNT, 0));
		return intent;
	}

	/**
	 * The page's share button was pressed.
	 */
	void shareApp() {
		startActivity((Intent) getShareData());
	}

	void onLoadProgress(int progress) {
		loadState = progress;
		// Only exactly 100 hides the loading page; lower values leave it showing.
		if (progress == 100) {
			showLoadingPage(View.GONE);
		}
	}

	void onLoadError() {
		// A failed load hides the loading page and shows the error page in its place.
		loadStatus = 0;
		showLoadingPage(View.GONE);
		showErrorPage(View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		// The title's left action is the only click source registered here, so every click closes
		// the screen.
		finish();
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
