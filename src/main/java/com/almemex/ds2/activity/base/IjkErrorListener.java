package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.R;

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
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Handled here: the screen shows the error, so the view shows no dialog of its own.
        activity.showPlayError(activity.getString(R.string.video_load_error));
        return true;
    }
}
