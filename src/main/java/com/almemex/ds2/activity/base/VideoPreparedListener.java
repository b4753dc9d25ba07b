/*
 * Forwards the MediaPlayer's prepared callback, with the player, to the activity's
 * onPlayerPrepared, which is where a prepared player can be started.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    static {
        ELibrary.getLibrary().i1("MTE1Mg==");
    }

    final BaseVideoPlayActivity activity;

    VideoPreparedListener(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.onPlayerPrepared(mp);
    }
}
