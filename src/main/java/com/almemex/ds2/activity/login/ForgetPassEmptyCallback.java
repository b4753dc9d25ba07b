package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to one ForgetPassWordActivity2. The caller chooses the class handed to
 * ResponseCallback.
 */
class ForgetPassEmptyCallback extends ResponseCallback {
    final ForgetPassWordActivity2 activity;
    ForgetPassEmptyCallback(ForgetPassWordActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String data, Object result, String ars) {
        activity.notifyResult(true, activity, data);
    }

    @Override
    public void error(Throwable error, String result, String response) {
        activity.notifyError(error.getMessage());
    }

    static {
        ELibrary.getLibrary().i1("MTI2NA==");
    }
}
