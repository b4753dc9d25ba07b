/*
 * Resets a FrameProgressDialog when it closes. It stops the timer, empties and drops the bitmap
 * list, zeroes both counters and drops the view, so the next show() decodes and builds everything
 * again.
 */
package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the FrameProgressDialog given at construction.
 */
class FrameProgressDismissListener implements DialogInterface.OnDismissListener {
    final FrameProgressDialog dialog;
    static {
        ELibrary.getLibrary().i1("MjYzNw==");
    }

    FrameProgressDismissListener(FrameProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        if (dialog.timer != null) {
            dialog.timer.cancel();
            dialog.timer = null;
        }
        if (dialog.frames != null) {
            // Clearing releases the list's references to the bitmaps.
            dialog.frames.clear();
            dialog.frames = null;
        }
        dialog.frameIndex = 0;
        dialog.frameCount = 0;
        dialog.frameView = null;
    }
}
