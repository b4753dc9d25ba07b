/*
 * Receives the pop-up banner reply and hands its first item to the waiting BannerDialog. When the
 * list is missing or empty, bindBanner is not called and the dialog never shows.
 */
package com.almemex.ds2.dialog;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.net.ResponseCallback;

class BannerCallback extends ResponseCallback {
    final BannerDialog owner;

    static {
        ELibrary.getLibrary().i1("MTU4MA==");
    }

    /**
     * The class passed up is the one that success casts data to, so it must be BannerBean.
     */
    BannerCallback(BannerDialog d, Class c) {
        super(c);
        this.owner = d;
    }

    @Override
    public void success(String url, Object data, String response) {
        BannerBean bean = (BannerBean) data;
        // Only the first banner pops up.
        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
            owner.bindBanner(bean.getList().get(0));
        }
    }

}
