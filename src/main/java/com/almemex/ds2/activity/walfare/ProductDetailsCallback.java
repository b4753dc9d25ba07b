/*
 * Hands the goods details answer to ProductDetailsActivity; failures pass the exception message to
 * notifyError.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.net.ResponseCallback;

class ProductDetailsCallback extends ResponseCallback {
    final ProductDetailsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxNw==");
    }

    ProductDetailsCallback(ProductDetailsActivity productDetailsActivity, Class beanClass) {
        super(beanClass);
        this.activity = productDetailsActivity;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
    }

    @Override
    public void success(String url, Object data, String response) {
        // The field must be set first, because notifyResult reads goodsDetails and not its
        // arguments; the url passed as msg is not used there.
        activity.goodsDetails = (GoodsDetailsBean) data;
        activity.notifyResult(true, activity, url);
    }
}
