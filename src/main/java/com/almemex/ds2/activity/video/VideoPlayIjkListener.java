/*
 * Ties playback in VideoPlayByIjkActivity to NetworkWatcher state. Regaining a connection resumes
 * the video, and losing it pauses the video and shows the network-lost toast.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.network.NetworkWatcher;

class VideoPlayIjkListener implements NetworkWatcher.StateListener {
    final VideoPlayByIjkActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwMQ==");
    }

    VideoPlayIjkListener(VideoPlayByIjkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        activity.resumeVideo();
    }

    @Override
    public void onDisconnected() {
        activity.pauseVideo();
        activity.showToast(activity.getString(R.string.video_network_lost));
    }

    @Override
    public void onError() {
        // Shows only the toast and leaves playback as it is, unlike onDisconnected.
        activity.showToast(activity.getString(R.string.video_network_lost));
    }
}
