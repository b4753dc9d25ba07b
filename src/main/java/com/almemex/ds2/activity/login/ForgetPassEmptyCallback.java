/*
 * Receives the answer to ForgetPassWordActivity2's reset request. Success hands the reported url
 * to notifyResult, which sends the follow-up login unless that url equals ConfigKeys.LOGIN_URL.
 * Errors go to notifyError with the exception's message.
 */
package com.almemex.ds2.activity.login;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class ForgetPassEmptyCallback extends ResponseCallback {
    final ForgetPassWordActivity2 activity;
    ForgetPassEmptyCallback(ForgetPassWordActivity2 activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.notifyResult(true, activity, url);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
    }

    static {
        ELibrary.getLibrary().i1("MTI2NA==");
    }
}
