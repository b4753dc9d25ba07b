/*
 * When the ijk player reports it is prepared, the loading indicator is hidden and then the
 * activity's player control is started.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class IjkPreparedListener implements IMediaPlayer.OnPreparedListener {
    static {
        ELibrary.getLibrary().i1("MTE1Ng==");
    }

    final BaseVideoPlayByIjkActivity activity;

    IjkPreparedListener(BaseVideoPlayByIjkActivity baseByIjk) {
        activity = baseByIjk;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        activity.hideLoading();
        activity.playerControl.start();
    }
}
