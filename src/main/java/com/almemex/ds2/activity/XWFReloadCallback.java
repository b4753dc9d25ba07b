/*
 * Answer handler for silent requests: a successful answer hides the error page and a failed one
 * shows it, with no toast, dialog or presenter call.
 */
package com.almemex.ds2.activity;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class XWFReloadCallback extends ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTIzNg==");
    }

    final TopBaseActivity activity;

    XWFReloadCallback(TopBaseActivity activity, Class bean) {
        super(bean);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.showErrorPage(View.GONE);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.showErrorPage(View.VISIBLE);
    }
}
