package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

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
    }

    @Override
    public void error(Throwable error, String errorMsg, String id) {
    }
    static {
        ELibrary.getLibrary().i1("MTI2OA==");
    }
}
