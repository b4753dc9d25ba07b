/*
 * Posted task that hides the error page and reloads the data; onNetworkChanged posts it when the
 * network returns while the error page shows.
 */
package com.almemex.ds2.activity;

import android.view.View;

import com.edog.ELibrary;

class RefreshRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    final TopBaseActivity activity;

    RefreshRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showErrorPage(View.GONE);
        activity.refresh();
    }
}
