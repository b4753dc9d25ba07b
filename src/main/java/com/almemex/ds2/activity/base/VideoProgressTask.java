/*
 * A timer task that does no UI work itself: each run sends an empty message 0 to the activity's
 * progress handler, which handles it on its own thread.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

import java.util.TimerTask;

class VideoProgressTask extends TimerTask {
    static {
        ELibrary.getLibrary().i1("MTE0OA==");
    }

    final BaseVideoPlayActivity activity;

    VideoProgressTask(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void run() {
        activity.progressHandler.sendEmptyMessage(0);
    }
}
