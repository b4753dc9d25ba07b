/*
 * Feeds each page-list reply into ReceiveGoodsActivity: success stores the parsed page in listBean
 * and error sets it to null. finished calls refreshList, which appends that page and updates the
 * more row and the empty view.
 */
package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.ReceiveListBean;

class ReceiveGoodsListCallback extends ResponseCallback {
    final ReceiveGoodsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyOQ==");
    }

    ReceiveGoodsListCallback(ReceiveGoodsActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.listBean = (ReceiveListBean) data;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // With a null page, refreshList appends nothing and hides the more row.
        activity.listBean = null;
    }

    @Override
    public void finished() {
        activity.refreshList();
    }
}
