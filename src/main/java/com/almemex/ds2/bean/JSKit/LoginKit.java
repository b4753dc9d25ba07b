/*
 * Lets a web page start LoginActivity2 and later be told about the outcome. A page calls toLogin,
 * which launches LoginActivity2 for a result under request code CODE_LOGIN and passes the page's
 * msg along under KEY_LOGIN. loginCallback is the other half: it notifies the registered listener
 * and returns a javascript: URL that, when loaded into a WebView, calls the page's loginCallback
 * function.
 */
package com.almemex.ds2.bean.JSKit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.almemex.ds2.activity.login.LoginActivity2;
import com.edog.ELibrary;

public class LoginKit {

    /**
     * Stays null until setOnLoginKitListener is called, and loginCallback skips notification while
     * it is null.
     */
    private LoginKitListener loginKitListener = null;

    public interface LoginKitListener {
        public void logined();
    }

    public static final int CODE_LOGIN = 49;
    public static final String LOGIN_NAME = "DsJsBridge_login";
    public static final String KEY_LOGIN = "KEY_LOGIN";
    private Activity activity;
    private Handler handler;

    static {
        ELibrary.getLibrary().i1("MTQ5NQ==");
    }

    public LoginKit(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setOnLoginKitListener(LoginKitListener loginKitListener) {
        this.loginKitListener = loginKitListener;
    }


    /**
     * Called when the login screen answers: tells the listener and gives the script that tells
     * the page.
     */
    public String loginCallback() {
        if (loginKitListener != null) {
            loginKitListener.logined();
        }
        return "javascript:loginCallback()";
    }

    @JavascriptInterface
    public boolean toLogin(String msg) {
        final Intent intent = new Intent(activity, LoginActivity2.class);
        intent.putExtra(KEY_LOGIN, msg);
        // JavaScript bridge methods run on a WebView background thread, so the activity launch is
        // posted through the supplied handler; toLogin returns true before the screen opens.
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(intent, CODE_LOGIN);
            }
        });
        return true;
    }

    @JavascriptInterface
    public boolean putPage() {
        return true;
    }
}
