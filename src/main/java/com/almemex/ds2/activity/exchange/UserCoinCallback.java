package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Callback bound to one ExchangeSuccessActivity, built in its constructor with UserCoin.class.
 * Unlike GoodsDetailsCallback it also overrides finished.
 */
class UserCoinCallback extends ResponseCallback{
    static {
        ELibrary.getLibrary().i1("MTE2OQ==");
    }

    final ExchangeSuccessActivity activity;

    UserCoinCallback(ExchangeSuccessActivity activity, Class<?> modeClass) {
        // super must run first, so the activity field is still unset during the superclass
        // constructor.
        super(modeClass);
        this.activity = activity;
    }

    @Override
    public void success(String response, Object mode, String method) {
    }



    @Override
    public void error(Throwable e, String method, String params) {
    }

    @Override
    public void finished() {
    }
}
