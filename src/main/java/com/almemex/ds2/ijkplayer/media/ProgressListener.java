/*
 * Receives progress manager callbacks and copies their values into the view's fields: buffer
 * percent, speed and video size. A size change also requests a new layout.
 */
package com.almemex.ds2.ijkplayer.media;

import android.support.annotation.NonNull;

import com.edog.ELibrary;

class ProgressListener implements ProgressManager.Callback {
    static {
ELibrary.getLibrary().i1("MTY2OQ==");
    }
    final IjkVideoView videoView;
ProgressListener(IjkVideoView ijkVideoView) {
        videoView = ijkVideoView;
    }

    @Override
    public void onProgressChanged(@NonNull ProgressManager.Progress progress) {
        videoView.mCurrentBufferPercentage = progress.getPercent();
    }

    @Override
    public void onProgressChanged(@NonNull ProgressManager.Progress progress, int speed, int elapsedTime) {
        // elapsedTime is not stored here; only the percent and speed are kept.
        videoView.mCurrentBufferPercentage = progress.getPercent();
        videoView.mSpeed = speed;
    }

    @Override
    public void onProgressChanged(@NonNull ProgressManager.Progress progress, int videoWidth, int videoHeight, int elapsedTime) {
        // requestLayout makes the view measure again after the new width and height are stored.
        videoView.mVideoWidth = videoWidth;
        videoView.mVideoHeight = videoHeight;
        videoView.requestLayout();
    }
}
