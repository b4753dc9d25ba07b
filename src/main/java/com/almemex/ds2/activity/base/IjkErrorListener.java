package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class IjkErrorListener implements IMediaPlayer.OnErrorListener {
    static {
        ELibrary.getLibrary().i1("MTE1Nw==");
    }

    final BaseVideoPlayByIjkActivity activity;

    IjkErrorListener(
            BaseVideoPlayByIjkActivity baseVideoByIjk) {
        activity = baseVideoByIjk;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Returns false, reporting the error as not handled by this listener.
        return false;
    }
}
