/*
 * Dispatches VideoPlayActivity's queued messages by their what code: progress refresh, controls,
 * play and pause. Any code not listed shows the coin dialog.
 */
package com.almemex.ds2.activity.video;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/** Play Message Handler */
class VideoPlayHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTM4NA==");
    }

    final VideoPlayActivity activity;

    VideoPlayHandler(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case VideoPlayActivity.MSG_PROGRESS:
                activity.updateProgress();
                break;
            case VideoPlayActivity.MSG_SHOW_CONTROLS:
                // MSG_SHOW_CONTROLS leads to hideControls.
                activity.hideControls();
                break;
            case VideoPlayActivity.MSG_PLAY:
                activity.startPlayback();
                break;
            case VideoPlayActivity.MSG_PAUSE:
                activity.stopPlayback();
                break;
            default:
                // Every unmatched what value ends here, not only a dedicated coin message.
                activity.showCoinDialog();
                break;
        }
    }
}
