package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExchangeSuccessBean;

/**
 * Captures the activity and the result bean at construction, so both are fixed when run() executes
 * later.
 */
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

    @Override
    public void run() {}
}
