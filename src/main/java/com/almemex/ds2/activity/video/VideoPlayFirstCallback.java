/*
 * Reports a successful like request or attention update to VideoPlayActivity through notifyResult,
 * and passes the exception message of a failure to notifyError.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;

import com.almemex.ds2.net.ResponseCallback;

class VideoPlayFirstCallback extends ResponseCallback {
    final VideoPlayActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM5Mw==");
    }

    VideoPlayFirstCallback(VideoPlayActivity activity, Class beanClass) {
        super(beanClass);
        this.activity = activity;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.notifyError(ex.getMessage());
    }

    @Override
    public void finished() {

    }

    @Override
    public void success(String url, Object data, String response) {
        // The key is chosen from the url: a url containing VIDEO_LIKE_URL reports that key, and
        // any other url reports UPDATE_ATTENTION_URL.
        activity.notifyResult(true, activity, url.contains(ConfigKeys.VIDEO_LIKE_URL) ? ConfigKeys.VIDEO_LIKE_URL : ConfigKeys.UPDATE_ATTENTION_URL);
    }
}
