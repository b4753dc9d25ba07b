package com.almemex.ds2.activity.share;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ShareAPPWebActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {

	private WebView webView;
	private WebSettings webSettings;
	private LinearLayout contentLayout;
	
	private int loadState;
	private int loadStatus = 1;
	private TitleLayoutView titleLayout;

	/**
	 * Both clients are built during construction, before onCreate runs, and each holds this
	 * activity.
	 */
	private WebChromeClient chromeClient = new ShareAPPWebChromeClient(this);
	private WebViewClient viewClient = new ShareAPPWebViewClient(this);

	static {
		ELibrary.getLibrary().i1("MTM0Ng==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	/**
	 * The suppression covers lint checks inside this method only.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void clearCache() {
	}

	private Object getShareData() {
		// Always returns null, so callers must handle a null result.
		return null;
	}

	@Override
	public void onClick(View view) {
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
