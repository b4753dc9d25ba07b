package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class ReceiveGoodsCallback extends ResponseCallback {
    /**
     * Final and set once; the callback holds the activity for as long as the callback lives.
     */
    final ReceiveGoodsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyOA==");
    }

    ReceiveGoodsCallback(ReceiveGoodsActivity activity, Class clazz) {
        // The bean class goes to the base class for parsing the response.
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String result, Object object, String id) {
        activity.handleResult(result, 0, activity.prizeType);
    }

    @Override
    public void error(Throwable error, String content, String id) {
        activity.handleResult(error.getMessage(), 1, activity.prizeType);
    }

    /**
     * The prizes left are loaded again when the dialog closes (onResume).
     */
    @Override
    public void finished() {
        activity.prizeType = "";
    }
}
