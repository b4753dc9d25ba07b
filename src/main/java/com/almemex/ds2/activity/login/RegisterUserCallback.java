/*
 * Receives the answer to the login that follows registration. On success it stores the UserBean in
 * the application object and in TokenStore, then reports to the activity. Errors go to notifyError
 * with the exception's message.
 */
package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.TokenStore;

class RegisterUserCallback extends ResponseCallback {
    final RegisterActivity2 activity;
    RegisterUserCallback(RegisterActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast relies on RegisterActivity2 building this callback with UserBean.class.
        UserBean user = (UserBean) data;
        DS2Application.getInstance().setUser(user);
        TokenStore.setUser(activity, user);
        // LOGIN_URL is passed instead of url, so notifyResult finishes the screen rather than
        // sending another login.
        activity.notifyResult(true, activity, ConfigKeys.LOGIN_URL);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
    }

    static {
        ELibrary.getLibrary().i1("MTI3Mg==");
    }
}
