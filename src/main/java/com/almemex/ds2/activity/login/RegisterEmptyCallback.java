package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to one RegisterActivity2. The caller chooses the class passed to
 * ResponseCallback.
 */
class RegisterEmptyCallback extends ResponseCallback {
    final RegisterActivity2 activity;
    RegisterEmptyCallback(RegisterActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }
    @Override
    public void success(String data, Object result,String ars) {
        activity.notifyResult(true, activity, data);
    }

    @Override
    public void error(Throwable error,String data,String result) {
        activity.notifyError(error.getMessage());
    }
    static {
        ELibrary.getLibrary().i1("MTI3Mw==");
    }
}
