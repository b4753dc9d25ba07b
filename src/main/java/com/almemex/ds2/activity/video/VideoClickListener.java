/*
 * Click listener that (re)initialises the video in VideoPlayActivity.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class VideoClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTM5MQ==");
    }

    final VideoPlayActivity activity;

    VideoClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click calls initVideo, whichever view it is attached to.
        activity.initVideo();
    }
}
