/*
 * Finishes an exchange flow for a BaseExChangeActivity: it clears that activity's cache, opens
 * ExchangeSuccessActivity with the result bean and goods id, and closes the activity with
 * RESULT_OK.
 */
package com.almemex.ds2.activity.base;

import android.content.Intent;

import com.edog.ELibrary;
import com.almemex.ds2.activity.exchange.ExchangeSuccessActivity;
import com.almemex.ds2.bean.ExchangeSuccessBean;

class ExchangeResultRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTE0Mg==");
    }

    final BaseExChangeActivity activity;

    final ExchangeSuccessBean bean;

    ExchangeResultRunnable(BaseExChangeActivity baseEx, ExchangeSuccessBean success) {
        activity = baseEx;
        bean = success;
    }

    /**
     * The exchange is done: its code is shown on the success screen, which takes this one's place.
     */
    @Override
    public void run() {
        activity.clearCache();
        Intent intent = new Intent(activity, ExchangeSuccessActivity.class);
        // The goods id is taken from the intent that started the exchange activity, so the success
        // screen sees the same goods.
        intent.putExtra("goodsId", activity.getIntent().getStringExtra("goodsId"));
        intent.putExtra("exchangeSuccess", bean);
        activity.startActivity(intent);
        // The result is set before finish so that RESULT_OK is what the starting activity
        // receives.
        activity.setResult(BaseExChangeActivity.RESULT_OK);
        activity.finish();
    }
}
