/*
 * Handles the goods-details answer for ExchangeSuccessActivity. It writes the name, price and
 * image into that activity's views and keeps the name for the share text.
 */
package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.ImageLoaderHelper;

class GoodsDetailsCallback extends ResponseCallback{
    static {
        ELibrary.getLibrary().i1("MTE2OA==");
    }

    final ExchangeSuccessActivity activity;


    GoodsDetailsCallback(ExchangeSuccessActivity activity, Class<?> modeClass) {
        super(modeClass);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // data is the parsed model; the constructor is given GoodsDetailsBean.class.
        GoodsDetailsBean details = (GoodsDetailsBean) data;
        // Kept on the activity so the share text can include it.
        activity.goodsName = details.getGoodsName();
        activity.tvGoodsName.setText(details.getGoodsName());
        activity.tvGoodsPrice.setText(activity.getString(R.string.mall_success_price, details.getPrice()));
        ImageLoaderHelper.loadImage(details.getGoodsImageUrl(), activity.imgShow);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // On failure the error message takes the place of the goods name; price and image stay as
        // they were.
        activity.tvGoodsName.setText(ex.getMessage());
    }
}
