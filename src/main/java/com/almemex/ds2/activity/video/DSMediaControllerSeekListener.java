/*
 * Connects the seek bar to DSMediaController. The three callbacks run in order: start of drag,
 * moves, end of drag. Between start and end, the dragging flag pauses the SHOW_PROGRESS loop in
 * DSMediaControllerHandler, so the loop does not overwrite the bar while the user moves it.
 */
package com.almemex.ds2.activity.video;

import android.widget.SeekBar;

import com.edog.ELibrary;

class DSMediaControllerSeekListener implements SeekBar.OnSeekBarChangeListener {
    static {
        ELibrary.getLibrary().i1("MTM4MQ==");
    }

    final DSMediaController controller;

    DSMediaControllerSeekListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 3600000 keeps the controller visible for the whole drag, however long it lasts.
        controller.show(3600000);
        controller.dragging = true;
        // Drops any queued tick so a refresh already scheduled cannot move the bar under the
        // user's finger.
        controller.handler.removeMessages(DSMediaController.SHOW_PROGRESS);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        // Changes made by code, such as setProgress, are ignored here, so only user drags seek.
        if (!fromuser || controller.player == null) {
            return;
        }
        // Progress is on a 0–1000 scale. The long cast avoids int overflow: 3,000,000 × 1000
        // exceeds the int range. For example, duration 120000 and progress 250 give 30000.
        int newPosition = (int) ((long) controller.player.getDuration() * progress / 1000L);
        controller.player.seekTo(newPosition);
        if (controller.currentTimeView != null) {
            controller.currentTimeView.setText(controller.stringForTime(newPosition));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clearing dragging first lets the restarted loop reschedule itself.
        controller.dragging = false;
        controller.setProgress();
        controller.updatePausePlay();
        controller.show(DSMediaController.DEFAULT_TIMEOUT);
        // Restarts the progress loop, which stopped rescheduling during the drag.
        controller.handler.sendEmptyMessage(DSMediaController.SHOW_PROGRESS);
    }

}
