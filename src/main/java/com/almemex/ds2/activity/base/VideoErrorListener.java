package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
    static {
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    final BaseVideoPlayActivity activity;

    VideoErrorListener(
            BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // False marks the error as unhandled, so MediaPlayer then calls its OnCompletionListener.
        return false;
    }
}
