/*
 * Wraps the activity's playNow call as a Runnable, so that starting playback can be posted or
 * delayed.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

class VideoPlayRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTE0OQ==");
    }

    final BaseVideoPlayActivity activity;

    VideoPlayRunnable(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void run() {
        activity.playNow();
    }
}
