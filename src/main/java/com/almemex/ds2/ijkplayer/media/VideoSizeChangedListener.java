/*
 * Turns the player's reported frame size into a display size and hands it to the progress manager,
 * together with the current buffer percent and the milliseconds since mPrepareStartTime.
 */
package com.almemex.ds2.ijkplayer.media;

import android.os.SystemClock;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {
    static{
ELibrary.getLibrary().i1("MTY2Mg==");
    }
    final IjkVideoView videoView;
VideoSizeChangedListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // Applies the sample aspect ratio to the width. For example, 720 wide with ratio 4:3 gives
        // 720*4/3 = 960. A zero denominator keeps the raw width.
        int videoWidth = sar_den == 0 ? width : width * sar_num / sar_den;
        videoView.mProgressManager.onVideoSize(videoView.mCurrentBufferPercentage, videoWidth, height, (int) (SystemClock.uptimeMillis() - videoView.mPrepareStartTime));
    }
}
