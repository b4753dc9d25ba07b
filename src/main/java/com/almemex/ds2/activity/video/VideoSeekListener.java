/*
 * Seek bar listener for VideoPlayActivity: playback stops while the thumb is held, each user move
 * seeks, and playback restarts on release.
 */
package com.almemex.ds2.activity.video;

import android.widget.SeekBar;

import com.edog.ELibrary;

class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    static {
        ELibrary.getLibrary().i1("MTM4Ng==");
    }

    final VideoPlayActivity activity;

    VideoSeekListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Integer division drops the remainder: progress 45678 seeks to 45.
            activity.seekTo(progress / 1000);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping first means the seeks made during the drag do not play.
        activity.stopPlayback();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.startPlayback();
    }

}
