/*
 * Forwards the player's onShow and onHide one to one to the activity's showControls and
 * hideControls, with no state of its own.
 */
package com.almemex.ds2.activity.video;

import com.almemex.ds2.ijkplayer.common.PlayerListener;

/**
 * Shows and hides the screen's own bars together with the player's controller.
 */
class VideoPlayerListener implements PlayerListener {
    final VideoPlayByIjkActivity activity;

    VideoPlayerListener(VideoPlayByIjkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.showControls();
    }

    @Override
    public void onHide() {
        activity.hideControls();
    }
}
