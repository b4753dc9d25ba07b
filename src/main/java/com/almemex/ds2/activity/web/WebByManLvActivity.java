/*
 * Hosts a web page in a WebView with JavaScript on. onCreate sets the title, exposes loginKit
 * under LoginKit.LOGIN_NAME and the activity itself under GLOBAL_NAME, then loads the URL. Page
 * calls arrive on the WebView's JavaScript thread, so postMessage starts activities through
 * handler. When the login screen returns RESULT_OK for LoginKit.CODE_LOGIN, whatever
 * loginKit.loginCallback() returns is loaded back into the WebView.
 */
package com.almemex.ds2.activity.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.share.ShareCommentActivity;
import com.almemex.ds2.bean.JSKit.LoginKit;
import com.almemex.ds2.bean.web.WebGlobalBean;
import com.almemex.ds2.views.TitleLayoutView;
import com.google.gson.Gson;

/**
 * An in-app web page: opens ACCESS_URL under the title TITLE_NAME (the page's own title when
 * that is empty). The page can ask for the login screen through LoginKit and for sharing through
 * a WebGlobalBean of type "share".
 */
public class WebByManLvActivity extends TopBaseActivity implements LoginKit.LoginKitListener {

    public static final String ACCESS_URL = "ACCESS_URL";
    public static final String TITLE_NAME = "TITLE_NAME";
    /**
     * Name page scripts use to reach postMessage.
     */
    public static final String GLOBAL_NAME = "DsJsBridge_global";

    private TitleLayoutView titleLayout;
    private WebView webView;
    private LoginKit loginKit;
    private String titleName;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_web);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_web_title);
        webView = (WebView) findViewById(R.id.account_web_view);
        titleName = getIntent().getStringExtra(TITLE_NAME);
        // With no TITLE_NAME the bar starts empty until the page title arrives.
        titleLayout.setTitle(titleName == null ? "" : titleName);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A given TITLE_NAME always wins, and the page's own title is then ignored.
                if (TextUtils.isEmpty(titleName)) {
                    titleLayout.setTitle(title);
                }
            }
        });
        loginKit = new LoginKit(this, handler);
        loginKit.setOnLoginKitListener(this);
        webView.addJavascriptInterface(loginKit, LoginKit.LOGIN_NAME);
        webView.addJavascriptInterface(this, GLOBAL_NAME);
        webView.loadUrl(getIntent().getStringExtra(ACCESS_URL));
    }

    /**
     * The page posts a WebGlobalBean as JSON; a "share" asks to share its share part.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        // Gson returns null for an empty input, which the check below covers. Malformed JSON
        // throws instead.
        WebGlobalBean bean = new Gson().fromJson(json, WebGlobalBean.class);
        // Anything other than a share with a share part is silently dropped.
        if (bean == null || !"share".equals(bean.getType()) || bean.getShare() == null) {
            return;
        }
        final Intent intent = new Intent(this, ShareCommentActivity.class);
        intent.putExtra(ShareCommentActivity.EXTRA_SHARE, bean.getShare());
        // startActivity runs through handler because this method is not called on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginKit.CODE_LOGIN && resultCode == RESULT_OK) {
            // Lets the page continue after a successful login; a cancelled login leaves it as it
            // was.
            webView.loadUrl(loginKit.loginCallback());
        }
    }

    @Override
    public void logined() {
        onLoginSuccess();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, and the activity closes only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
