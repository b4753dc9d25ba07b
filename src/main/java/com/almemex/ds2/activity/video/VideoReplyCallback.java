/*
 * Receives video details for VideoPlayActivity. Success displays them. An error shows its message
 * and hides the loading view. finished reports VIDEO_DETAIL_URL to notifyResult as a success.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.bean.VideoDetailsBean;

import com.almemex.ds2.net.ResponseCallback;

class VideoReplyCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM5Mg==");
    }

    final VideoPlayActivity activity;

    VideoReplyCallback(VideoPlayActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast requires this callback to be built with VideoDetailsBean.class.
        activity.showVideoDetail((VideoDetailsBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
        // Loading is hidden so the error replaces it.
        activity.setLoadingVisible(false);
    }

    @Override
    public void finished() {
        // The report always passes true with the VIDEO_DETAIL_URL key.
        activity.notifyResult(true, activity, ConfigKeys.VIDEO_DETAIL_URL);
    }
}
