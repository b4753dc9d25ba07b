/*
 * Forwards the player's buffering percent to the view's progress manager, together with the
 * milliseconds since mPrepareStartTime and a rate derived from both.
 */
package com.almemex.ds2.ijkplayer.media;

import android.os.SystemClock;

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

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        int elapsedTime = (int) (SystemClock.uptimeMillis() - videoView.mPrepareStartTime);
        // Gives percent per second. For example, 50 percent after 2000 ms gives 50*1000/2000 = 25.
        // A zero or negative elapsed time passes the percent through instead of dividing by it.
        int speed = elapsedTime > 0 ? (int) (percent * 1000L / elapsedTime) : percent;
        videoView.mProgressManager.onBuffering(percent, speed, elapsedTime);
    }
}
