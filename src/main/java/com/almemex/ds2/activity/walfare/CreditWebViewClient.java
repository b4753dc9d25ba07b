/*
 * Keeps ApplyCreditActivity's terms inside its WebView: links load in the view, a certificate
 * error cancels the load, and a load error passes its description to notifyError, which hides the
 * loading view and shows it as a tip.
 */
package com.almemex.ds2.activity.walfare;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

class CreditWebViewClient extends WebViewClient {
    final ApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxMA==");
    }

    CreditWebViewClient(ApplyCreditActivity applyCreditActivity) {
        this.activity = applyCreditActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the url itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.notifyError(description);
    }
}
