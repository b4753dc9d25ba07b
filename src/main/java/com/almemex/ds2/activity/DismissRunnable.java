/*
 * Posted task that dismisses both of the screen's dialogs, loading and alert; a dialog not yet
 * created is skipped by the null checks, so it is safe to post at any time.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class DismissRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTE2Mg==");
    }

    final TopBaseActivity activity;

    DismissRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
    }
}
