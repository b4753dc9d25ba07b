/*
 * Posted by onUserInfoSuccess to WellComeHandler, so gotoNext picks the next screen from the
 * handler's queue rather than inside the network callback.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;

class WellComeRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI0Nw==");

    }

    final WellComeActivity activity;
    WellComeRunnable(WellComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoNext();
    }
}
