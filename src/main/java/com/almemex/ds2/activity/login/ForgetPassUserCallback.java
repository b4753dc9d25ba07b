package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to one ForgetPassWordActivity2. The caller chooses the class handed to
 * ResponseCallback.
 */
class ForgetPassUserCallback extends ResponseCallback {
    final ForgetPassWordActivity2 activity;

    ForgetPassUserCallback(ForgetPassWordActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String data, Object result, String ars) {
    }

    @Override
    public void error(Throwable error, String result, String data) {
    }
    static {
        ELibrary.getLibrary().i1("MTI2NQ==");
    }
}
