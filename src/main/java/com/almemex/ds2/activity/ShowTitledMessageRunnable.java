package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Captures the activity, title and message at construction for use when run is called.
 */
class ShowTitledMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTIzOQ==");
    }

    final TopBaseActivity activity;
    final String title;
    final String message;

    ShowTitledMessageRunnable(TopBaseActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {

    }
}
