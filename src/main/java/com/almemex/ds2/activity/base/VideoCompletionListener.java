/*
 * Forwards the MediaPlayer's playback-completed callback, with the player, to the activity's
 * onPlayerCompleted.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    static {
        ELibrary.getLibrary().i1("MTE1NA==");
    }

    final BaseVideoPlayActivity activity;

    VideoCompletionListener(
            BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.onPlayerCompleted(mp);
    }
}
