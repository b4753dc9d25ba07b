package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Keeps a strong reference to the activity until the runnable is released.
 */
class TokenExpiredRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI4MQ==");
    }

    final TopBaseActivity activity;

    TokenExpiredRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
