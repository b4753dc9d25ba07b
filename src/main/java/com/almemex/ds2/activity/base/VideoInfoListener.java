/*
 * Passes the player's buffering-start and buffering-end codes to the activity's updateState and
 * reports them as handled; any other info code returns false and is left to the player.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

/**
 * Shows the loading state while the player buffers and hides it when buffering ends.
 */
class VideoInfoListener implements MediaPlayer.OnInfoListener {
    final BaseVideoPlayActivity activity;

    VideoInfoListener(BaseVideoPlayActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // updateState gets the raw what code, so it must tell start from end by comparing it
            // with the same MediaPlayer constants.
            activity.updateState(what);
            return true;
        }
        return false;
    }
}
