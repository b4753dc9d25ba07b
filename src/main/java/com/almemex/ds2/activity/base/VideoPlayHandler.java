/*
 * Calls the activity's progress update for every message it receives, whatever the message holds,
 * on this handler's thread.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class VideoPlayHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTE0Nw==");
    }

    final BaseVideoPlayActivity activity;

    VideoPlayHandler(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.updateProgress();
    }
}
