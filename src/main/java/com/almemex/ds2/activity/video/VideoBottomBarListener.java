/*
 * Maps NetworkWatcher state changes onto VideoPlayActivity. Both an error and a disconnect show
 * the same lost-network message. A reconnect asks the activity to restore playback.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.R;

import com.almemex.ds2.activity.network.NetworkWatcher;

class VideoBottomBarListener implements NetworkWatcher.StateListener {
    static {
        ELibrary.getLibrary().i1("MTM4Nw==");
    }

    final VideoPlayActivity activity;

    VideoBottomBarListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // onError and onDisconnected deliberately share one user-facing string.
        activity.notifyError(activity.getString(R.string.video_network_lost));
    }

    @Override
    public void onConnected() {
        // Reconnection is the only state that resumes anything.
        activity.restorePlayback();
    }

    @Override
    public void onDisconnected() {
        activity.notifyError(activity.getString(R.string.video_network_lost));
    }

}
