/*
 * Turns player-control events into UI updates on the video activity. Play hides the loading
 * indicator and pause shows the controls. Seek moves the progress display to the player's current
 * position, and stop resets it to zero.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.ijkplayer.common.PlayerControl;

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
    public void onPlay() {
        activity.hideLoading();
    }

    @Override
    public void onPause() {
        activity.showControls();
    }

    @Override
    public void onSeek() {
        activity.setPlayProgress(activity.playerControl.getCurrentPosition());
    }

    @Override
    public void onStop() {
        activity.setPlayProgress(0);
    }
}
