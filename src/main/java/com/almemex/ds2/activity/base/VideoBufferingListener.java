/*
 * Shows MediaPlayer buffering progress as the seek bar's secondary progress, and keeps the latest
 * and previous percentages.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    static {
        ELibrary.getLibrary().i1("MTE1Mw==");
    }

    /**
     * Holds the percentage from the update before the latest one; it is shifted from bufferPercent
     * on each callback.
     */
    int lastBufferPercent;
    int bufferPercent;
    final BaseVideoPlayActivity activity;

    VideoBufferingListener(
            BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    // 缓冲进度
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        lastBufferPercent = bufferPercent;
        bufferPercent = percent;
        if (activity.seekBar != null) {
            // Scales percent to the bar's range. With max 1000 and 45 percent, 1000*45/100 gives
            // 450.
            activity.seekBar.setSecondaryProgress(activity.seekBar.getMax() * percent / 100);
        }
    }
}
