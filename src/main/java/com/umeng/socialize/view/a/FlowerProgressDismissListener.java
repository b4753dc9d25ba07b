/*
 * Resets a FlowerProgressDialog after it closes, so its next show() starts with a fresh timer,
 * step 0 and a newly built view.
 */
package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the FlowerProgressDialog given at construction.
 */
class FlowerProgressDismissListener implements DialogInterface.OnDismissListener {
    final FlowerProgressDialog dialog;
    static {
        ELibrary.getLibrary().i1("MjY0MQ==");
    }

    FlowerProgressDismissListener(FlowerProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        if (dialog.timer != null) {
            // Cancelling stops further ticks, and clearing the field lets show() install a new
            // Timer.
            dialog.timer.cancel();
            dialog.timer = null;
        }
        dialog.step = 0;
        dialog.view = null;
    }
}
