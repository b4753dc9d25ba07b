/*
 * Exposes callShareAppBtn to the page in ShareAPPWebActivity's WebView; bridge calls arrive off
 * the main thread, so the work is reposted onto the UI thread.
 */
package com.almemex.ds2.activity.share;

import android.webkit.JavascriptInterface;

import com.edog.ELibrary;

class ShareAPPJsBridge {
	final ShareAPPWebActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1Mw==");
	}
	
	ShareAPPJsBridge(ShareAPPWebActivity shareAPPWebActivity) {
		this.activity = shareAPPWebActivity;
	}

	@JavascriptInterface
    public void callShareAppBtn(Object obj) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.shareApp();
			}
		});
    }

}
