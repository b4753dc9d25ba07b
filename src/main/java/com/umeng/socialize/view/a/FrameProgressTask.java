/*
 * Shows one frame per timer tick on a FrameProgressDialog's view, then moves frameIndex on.
 */
package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.FrameView;

import java.util.TimerTask;

/**
 * Timer task holding the FrameProgressDialog passed at construction.
 */
class FrameProgressTask extends TimerTask {
    final FrameProgressDialog dialog;

    static {
        ELibrary.getLibrary().i1("MjYzOA==");
    }

    FrameProgressTask(FrameProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FrameView view = dialog.frameView;
        if (view != null) {
            view.setFrame(dialog.frameIndex);
            // The index wraps at frameCount, so 3 frames show in the order 0,1,2,0,… .
            dialog.frameIndex = (dialog.frameIndex + 1) % dialog.frameCount;
        }
    }
}
