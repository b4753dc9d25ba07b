/*
 * Response callback for the session create request, built with XWFBean by SessionManager; success
 * and error are forwarded unchanged to its handleSuccess and handleFailure, which tell the steps
 * apart by URL.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class SessionCreateCallback extends ResponseCallback {
    final SessionManager owner;

    static {
        ELibrary.getLibrary().i1("MTYwOQ==");
    }

    SessionCreateCallback(SessionManager manager, Class beanClass) {
        super(beanClass);
        this.owner = manager;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        owner.handleFailure(url, ex, response);
    }

    @Override
    public void success(String url, Object data, String response) {
        owner.handleSuccess(url, data, response);
    }
}
