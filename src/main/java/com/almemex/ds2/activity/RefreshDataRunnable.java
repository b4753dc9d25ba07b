/*
 * Posted task that reloads the screen's data through refresh, which calls initData; the screen
 * holds one as refreshTask and posts it after login.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class RefreshDataRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI3NA==");
    }

    final TopBaseActivity activity;

    RefreshDataRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
