/*
 * Routes the claim reply to ReceiveGoodsActivity.handleResult. On success it passes type 0, with
 * the url as result text, which is not shown. On error it passes type 1 with the exception's
 * message. Both pass the activity's current prizeType.
 */
package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class ReceiveGoodsCallback extends ResponseCallback {
    final ReceiveGoodsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyOA==");
    }

    ReceiveGoodsCallback(ReceiveGoodsActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.handleResult(url, 0, activity.prizeType);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.handleResult(ex.getMessage(), 1, activity.prizeType);
    }

    /**
     * The prizes left are loaded again when the dialog closes (onResume).
     */
    @Override
    public void finished() {
        activity.prizeType = "";
    }
}
