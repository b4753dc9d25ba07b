package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Handles the session-create response for its owning manager. Results are parsed as the bean class
 * passed in.
 */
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
    public void error(Throwable throwable, String url, String message) {
        owner.handleFailure(url, throwable, message);
    }

    @Override
    public void success(String url, Object result, String raw) {
        owner.handleSuccess(url, result, raw);
    }
}
