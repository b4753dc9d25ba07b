package com.almemex.ds2.bean.JSKit;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.edog.ELibrary;

public class LoginKit {

    private LoginKitListener loginKitListener = null;

    public interface LoginKitListener {
        public void logined();
    }

    public static final int CODE_LOGIN = 49;
    public static final String LIGIN_NAME = "DsJsBridge_login";
    public static final String KEY_LOGIN = "KEY_LOGIN";
    private Activity ma;
    private Handler handler;

    static {
        ELibrary.getLibrary().i1("MTQ5NQ==");
    }

    public LoginKit(Activity context, Handler handler) {
        this.ma = context;
        this.handler = handler;
    }

    public void setOnLoginKitListener(LoginKitListener loginKitListener) {
    }


    public String loginCallback() {
        return null;
    }

    /**
     * Page script calls this on a WebView worker thread, not the main thread.
     */
    @JavascriptInterface
    public boolean toLogin(String msg) {
        return false;
    }

    @JavascriptInterface
    public boolean putPage() {
        return true;
    }
}
