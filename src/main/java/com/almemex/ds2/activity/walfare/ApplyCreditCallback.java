/*
 * Turns the USER_COIN_URL answer into a call to ApplyCreditActivity.notifyResult: getCreditApply
 * becomes the success flag, and the total credit coin number becomes the message as text, so 500
 * becomes "500". Failures go to notifyError.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ResponseCallback;

class ApplyCreditCallback extends ResponseCallback {
    final ApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxMQ==");
    }

    ApplyCreditCallback(ApplyCreditActivity applyCreditActivity, Class beanClass) {
        super(beanClass);
        this.activity = applyCreditActivity;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
    }

    @Override
    public void success(String url, Object data, String response) {
        UserCoin coin = (UserCoin) data;
        activity.notifyResult(coin.getCreditApply(), activity, String.valueOf(coin.getTotalCreditCoinNum()));
    }
}
