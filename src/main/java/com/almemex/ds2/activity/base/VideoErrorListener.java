/*
 * Shows the video load error message on the activity. Returning false leaves the error unhandled,
 * so MediaPlayer goes on to call its completion listener.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;
import com.almemex.ds2.R;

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
        activity.showPlayError(activity.getString(R.string.video_load_error));
        return false;
    }
}
