/*
 * Relays each load progress value, 0 to 100, to ShareAPPWebActivity after the default handling;
 * the activity hides its loading page once progress reaches 100.
 */
package com.almemex.ds2.activity.share;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

class ShareAPPWebChromeClient extends WebChromeClient {
	final ShareAPPWebActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1NA==");
	}

	ShareAPPWebChromeClient(ShareAPPWebActivity shareAPPWebActivity) {
		this.activity = shareAPPWebActivity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		activity.onLoadProgress(newProgress);
	}

}
