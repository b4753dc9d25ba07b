package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {
    static{
ELibrary.getLibrary().i1("MTY2Ng==");
    }
    final IjkVideoView videoView;
    ErrorListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    /**
     * Returning false leaves the error unhandled by this listener.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        return false;
    }
}
