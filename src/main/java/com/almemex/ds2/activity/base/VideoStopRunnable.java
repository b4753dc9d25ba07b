/*
 * Wraps the activity's finishProgress call as a Runnable, so it can be posted and run later.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

class VideoStopRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTE1MA==");
    }

    final BaseVideoPlayActivity activity;

    VideoStopRunnable(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void run() {
        activity.finishProgress();
    }
}
