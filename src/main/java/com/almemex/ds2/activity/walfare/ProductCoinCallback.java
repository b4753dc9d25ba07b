/*
 * Writes the user's coin balance straight into ProductDetailsActivity's package-private coinText.
 * Success formats getCurrentCoinNum into mall_product_coin. Failure puts the exception message
 * into the same view, so no other error display is used.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ResponseCallback;

class ProductCoinCallback extends ResponseCallback {
    final ProductDetailsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxNg==");
    }

    ProductCoinCallback(ProductDetailsActivity productDetailsActivity, Class beanClass) {
        super(beanClass);
        this.activity = productDetailsActivity;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.coinText.setText(ex.getMessage());
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.coinText.setText(activity.getString(R.string.mall_product_coin, ((UserCoin) data).getCurrentCoinNum()));
    }
}
