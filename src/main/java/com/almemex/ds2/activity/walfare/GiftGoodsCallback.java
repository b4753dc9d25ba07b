/*
 * Stores the goods list answer on WalfareGiftFragment: success saves the GoodsBean in
 * selectedGoods, and failure sets it to null. finished then calls refreshList, which rebuilds the
 * grid from selectedGoods, so after a failure the list is emptied and the empty view is shown.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.net.ResponseCallback;

class GiftGoodsCallback extends ResponseCallback {
    final WalfareGiftFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTQxNQ==");
    }

    GiftGoodsCallback(WalfareGiftFragment walfareGiftFragment, Class beanClass) {
        super(beanClass);
        this.fragment = walfareGiftFragment;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.selectedGoods = null;
    }

    @Override
    public void finished() {
        fragment.refreshList();
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.selectedGoods = (GoodsBean) data;
    }
}
