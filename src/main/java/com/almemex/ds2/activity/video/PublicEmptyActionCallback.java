/*
 * Receives the response of the video-like request for VideoPlayByIjkActivity. It reports success
 * by passing the VIDEO_LIKE_URL key to notifyResult, which then returns the updated details to the
 * calling screen. Failure passes the error message, which notifyResult shows as a toast.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Fields and constructor keep only the activity and pass the expected response class to
 * ResponseCallback.
 */
class PublicEmptyActionCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM3Nw==");
    }

    final VideoPlayByIjkActivity activity;

    PublicEmptyActionCallback(VideoPlayByIjkActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The third argument is a key, not a message: notifyResult compares it with VIDEO_LIKE_URL
        // to pick the like branch.
        activity.notifyResult(true, activity, ConfigKeys.VIDEO_LIKE_URL);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // On failure the third argument is the text notifyResult shows to the user.
        activity.notifyResult(false, activity, ex.getMessage());
    }

    @Override
    public void finished() {

    }

}
