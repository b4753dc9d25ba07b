package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
    static{
ELibrary.getLibrary().i1("MTY2OA==");
    }
    final IjkVideoView videoView;
BufferingUpdateListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    /**
     * percent is how much of the stream is buffered, from 0 to 100.
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }
}
