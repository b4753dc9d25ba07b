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
     * The view's own error listener gets the first say; an error it leaves is shown in a dialog.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        videoView.mPrepared = false;
        if (videoView.mOnErrorListener != null && videoView.mOnErrorListener.onError(mp, framework_err, impl_err)) {
            return true;
        }
        videoView.showErrorDialog(this);
        return true;
    }
}
