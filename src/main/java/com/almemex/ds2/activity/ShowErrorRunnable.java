package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Captures the activity and page value at construction for use when run is called.
 */
class ShowErrorRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTExOA==");
    }

    final TopBaseActivity activity;
    final int page;

    ShowErrorRunnable(TopBaseActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {

    }
}
