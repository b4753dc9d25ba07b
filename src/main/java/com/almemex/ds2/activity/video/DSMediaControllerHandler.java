/*
 * Drives DSMediaController from its message queue. FADE_OUT hides the controller. SHOW_PROGRESS
 * refreshes the progress display and schedules itself again, so the progress updates loop only
 * while a message keeps being queued.
 */
package com.almemex.ds2.activity.video;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class DSMediaControllerHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTM3OQ==");
    }

    final DSMediaController controller;

    DSMediaControllerHandler(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case DSMediaController.FADE_OUT:
            controller.hide();
            break;
        case DSMediaController.SHOW_PROGRESS:
            // The position returned by setProgress sets the timing of the next tick.
            int position = controller.setProgress();
            // The loop stops whenever the user is dragging, the controller is hidden, the player
            // is null or the player is paused. DSMediaControllerSeekListener restarts it by
            // sending SHOW_PROGRESS again.
            if (!controller.dragging && controller.showing && controller.player != null && controller.player.isPlaying()) {
                // The delay lands the next tick on the next multiple of 1000. For example,
                // position 2350 gives 1000 - 350 = 650, so the next refresh happens at about 3000.
                sendMessageDelayed(obtainMessage(DSMediaController.SHOW_PROGRESS), 1000 - (position % 1000));
            }
            break;
        default:
            break;
        }
    }
}
