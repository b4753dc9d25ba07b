/*
 * A response callback for WellComeActivity that ignores both the answer and any failure. Neither
 * method touches the activity, so a request using it never moves the start chain on.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class PublicEmptyCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTI1NQ==");
    }
    final WellComeActivity activity;

    PublicEmptyCallback(WellComeActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }
    @Override
    public void success(String url, Object data, String response) {
    }

    @Override
    public void error(Throwable ex, String url, String response) {
    }
}
