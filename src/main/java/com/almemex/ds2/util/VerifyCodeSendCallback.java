/*
 * Passes response results on to VerifyCodeSender.handleResponse, with a null error on success and
 * the exception's message on failure.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class VerifyCodeSendCallback extends ResponseCallback {
    final VerifyCodeSender sender;

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5OA==");
    }

    VerifyCodeSendCallback(VerifyCodeSender sender, Class aClass) {
        super(aClass);
        this.sender = sender;
    }

    @Override
    public void success(String url, Object data, String response) {
        sender.handleResponse(url, data, null);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // A null exception message reaches handleResponse as no error, the same as a success.
        sender.handleResponse(url, null, ex.getMessage());
    }
}
