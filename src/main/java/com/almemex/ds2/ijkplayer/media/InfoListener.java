/*
 * Passes info events from the player to the view's info listener and returns its answer; without
 * one, it returns false, leaving the event unhandled.
 */
package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {
    static{
ELibrary.getLibrary().i1("MTY2NQ==");
    }
    final IjkVideoView videoView;
InfoListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (videoView.mOnInfoListener != null) {
            return videoView.mOnInfoListener.onInfo(mp, what, extra);
        }
        return false;
    }
}
