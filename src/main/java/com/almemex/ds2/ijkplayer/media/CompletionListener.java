/*
 * Relays the player's completion event to the completion listener set on the view; with none set,
 * the event is dropped.
 */
package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    static{
ELibrary.getLibrary().i1("MTY2NA==");
    }
    final IjkVideoView videoView;
CompletionListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // The field is read at each event, so a listener set or cleared later applies from the
        // next completion on.
        if (videoView.mOnCompletionListener != null) {
            videoView.mOnCompletionListener.onCompletion(mp);
        }
    }
}
