package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.ReceiveListBean;

class ReceiveGoodsListCallback extends ResponseCallback {
    /**
     * Final and set once; the callback keeps the activity reachable until the callback itself is
     * dropped.
     */
    final ReceiveGoodsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyOQ==");
    }

    ReceiveGoodsListCallback(ReceiveGoodsActivity activity, Class clazz) {
        // The bean class goes to the base class for parsing the response.
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String result, Object object, String id) {
        activity.listBean = (ReceiveListBean) object;
    }

    @Override
    public void error(Throwable error, String content, String id) {
        activity.listBean = null;
    }

    @Override
    public void finished() {
        activity.refreshList();
    }
}
