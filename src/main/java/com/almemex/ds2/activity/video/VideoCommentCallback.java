/*
 * Response handler for VideoPlayActivity that reloads the comment list whenever the request
 * succeeds.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class VideoCommentCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM4OQ==");
    }

    final VideoPlayActivity activity;

    VideoCommentCallback(VideoPlayActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // Only success is overridden, so error and finished keep ResponseCallback's behaviour.
        activity.updateCommentList();
    }

}
