/*
 * Network callback for WalfareFragment that sends both outcomes into handleResult. Unlike
 * WalfareCallback, a failure also passes the exception itself. finished stops the fragment's
 * refreshView, so the pull-to-refresh ends whichever outcome ran.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class WalfareDataCallback extends ResponseCallback {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIxOA==");
    }

    WalfareDataCallback(WalfareFragment walfareFragment, Class cls) {
        super(cls);
        this.fragment = walfareFragment;
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.handleResult(url, data, response, null);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.handleResult(url, null, ex.getMessage(), ex);
    }

    @Override
    public void finished() {
        fragment.refreshView.stopRefresh();
    }
}
