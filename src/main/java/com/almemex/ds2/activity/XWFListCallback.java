package com.almemex.ds2.activity;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback tied to one activity. The bean class is passed on to ResponseCallback's
 * constructor.
 */
class XWFListCallback extends ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTE2Mw==");
    }

    final TopBaseActivity activity;

    XWFListCallback(TopBaseActivity activity, Class bean) {
        super(bean);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object data, String requestCode) {

    }

    @Override
    public void error(Throwable error, String content, String uri) {

    }
}
