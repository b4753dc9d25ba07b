package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.ijkplayer.common.PlayerControl;

/**
 * Receives play, pause, seek and stop events from PlayerControl for the ijk-based activity.
 */
class IjkPlayerEventListener implements PlayerControl.PlayerEventListener {
    static {
        ELibrary.getLibrary().i1("MTE1NQ==");
    }

    final BaseVideoPlayByIjkActivity activity;

    IjkPlayerEventListener(
            BaseVideoPlayByIjkActivity baseVideoByX5) {
        activity = baseVideoByX5;
    }

    @Override
    public void onPlay() {}

    @Override
    public void onPause() {}

    @Override
    public void onSeek() {}

    @Override
    public void onStop() {}
}
