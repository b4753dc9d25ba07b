/*
 * Sends page-load failures to ShareAPPWebActivity, which replaces the loading page with its error
 * page.
 */
package com.almemex.ds2.activity.share;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class ShareAPPWebViewClient extends WebViewClient {
	final ShareAPPWebActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1NQ==");
	}

	ShareAPPWebViewClient(ShareAPPWebActivity shareAPPWebActivity) {
		this.activity = shareAPPWebActivity;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.onLoadError();
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Cancelling the handler stops the load on any certificate error instead of going on with
		// it, and the screen then shows its error page.
		handler.cancel();
		activity.onLoadError();
	}
}
