package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Keeps a strong reference to the activity until the runnable is released.
 */
class LogoutRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI4MA==");
    }

    final TopBaseActivity activity;

    LogoutRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
