package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.TokenStore;

/**
 * Response callback bound to one LoginActivity2. The caller chooses the class handed to
 * ResponseCallback.
 */
class LoginUserCallback extends ResponseCallback {
    final LoginActivity2 activity;
    LoginUserCallback(LoginActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String loginResponse, Object userData, String id)  {
        UserBean user = (UserBean) userData;
        DS2Application.getInstance().setUser(user);
        TokenStore.setUser(activity, user);
        activity.notifyResult(true, activity, loginResponse);
    }

    @Override
    public void error(Throwable error, String errorMsg, String id) {
        activity.notifyError(error.getMessage());
    }
    static {
        ELibrary.getLibrary().i1("MTI2OA==");
    }
}
