/*
 * Forwards a goods selection to WalfareFragment.handleResult. The goods type goes where the
 * network callbacks put the URL, the goods object goes in as data, and the response and exception
 * are null.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.activity.walfare.WalfareGiftFragment.OnGoodsSelectedListener;

class WalfareItemListener implements OnGoodsSelectedListener {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIxOQ==");
    }

    WalfareItemListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    @Override
    public void onGoodsSelected(String goodsType, Object goods) {
        fragment.handleResult(goodsType, goods, null, null);
    }
}
