/*
 * Marks the view as prepared and tells its progress manager loading is done before calling the
 * view's own prepared listener, so that listener already sees the view as prepared.
 */
package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
    static{
ELibrary.getLibrary().i1("MTY2Mw==");
    }
    final IjkVideoView videoView;
PreparedListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        videoView.mPrepared = true;
        videoView.mProgressManager.onLoaded();
        if (videoView.mOnPreparedListener != null) {
            videoView.mOnPreparedListener.onPrepared(mp);
        }
    }
}
