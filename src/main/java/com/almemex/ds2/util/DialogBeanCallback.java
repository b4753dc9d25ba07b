/*
 * Passes response results on to CountdownDialog.handleResponse, with null as the error on success
 * and the exception's message on failure.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class DialogBeanCallback extends ResponseCallback {
    final CountdownDialog dialog;

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5MQ==");
    }

    DialogBeanCallback(CountdownDialog dialog, Class aClass) {
        super(aClass);
        this.dialog = dialog;
    }

    @Override
    public void success(String url, Object data, String response) {
        dialog.handleResponse(url, data, null);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // A null exception message makes handleResponse see no error, the same as a success.
        dialog.handleResponse(url, null, ex.getMessage());
    }
}
