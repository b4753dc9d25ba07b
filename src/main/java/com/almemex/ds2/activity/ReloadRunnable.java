/*
 * Posted task, kept as the screen's reloadTask and posted on a tap of the error page, that hides
 * both the error page and the empty page before reloading the data.
 */
package com.almemex.ds2.activity;

import android.view.View;

import com.edog.ELibrary;

class ReloadRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI0MQ==");
    }

    final TopBaseActivity activity;

    ReloadRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showErrorPage(View.GONE);
        activity.showEmptyPage(View.GONE);
        activity.refresh();
    }
}
