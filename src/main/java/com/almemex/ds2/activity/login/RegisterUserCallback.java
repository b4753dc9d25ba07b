package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to one RegisterActivity2. The caller chooses the class handed to
 * ResponseCallback.
 */
class RegisterUserCallback extends ResponseCallback {
    final RegisterActivity2 activity;
    RegisterUserCallback(RegisterActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String data, Object result, String ars) {
    }

    @Override
    public void error(Throwable error, String result, String response) {
    }

    static {
        ELibrary.getLibrary().i1("MTI3Mg==");
    }
}
