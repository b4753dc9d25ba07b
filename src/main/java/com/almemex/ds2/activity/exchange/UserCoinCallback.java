/*
 * Handles the coin-balance answer for ExchangeSuccessActivity. It puts the balance, or the error
 * message, into the coin text and makes that view visible.
 */
package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ResponseCallback;

class UserCoinCallback extends ResponseCallback{
    static {
        ELibrary.getLibrary().i1("MTE2OQ==");
    }

    final ExchangeSuccessActivity activity;

    UserCoinCallback(ExchangeSuccessActivity activity, Class<?> modeClass) {
        super(modeClass);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The current coin count fills the mall_success_coin format.
        activity.tvCoin.setText(activity.getString(R.string.mall_success_coin, ((UserCoin) data).getCurrentCoinNum()));
    }



    @Override
    public void error(Throwable ex, String url, String response) {
        // The error message replaces the coin text.
        activity.tvCoin.setText(ex.getMessage());
    }

    @Override
    public void finished() {
        // Shows the coin view once the request is over, with whatever text success or error set.
        activity.tvCoin.setVisibility(android.view.View.VISIBLE);
    }
}
