/*
 * Resets a PieProgressDialog when it closes. It stops any timer, restarts the fill at step 0 and
 * drops the view so the next show() rebuilds it.
 */
package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the PieProgressDialog given at construction.
 */
class PieProgressDismissListener implements DialogInterface.OnDismissListener {
    final PieProgressDialog dialog;
    static {
        ELibrary.getLibrary().i1("MjY0NQ==");
    }

    PieProgressDismissListener(PieProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        if (dialog.timer != null) {
            // The timer exists only in mode 200, hence the check.
            dialog.timer.cancel();
            dialog.timer = null;
        }
        dialog.step = 0;
        dialog.view = null;
    }
}
