/*
 * Delivers video details to VideoPlayByIjkActivity: success hands the parsed bean to
 * showVideoDetails, and failure hands the exception message to notifyError.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.net.ResponseCallback;

class VideoPlayIjkFirstCallback extends ResponseCallback {
    final VideoPlayByIjkActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM5OA==");
    }

    VideoPlayIjkFirstCallback(VideoPlayByIjkActivity activity, Class beanClass) {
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
        // data is cast directly, so if the response object is not a VideoDetailsBean this line
        // throws ClassCastException.
        activity.showVideoDetails((VideoDetailsBean) data);
    }
}
