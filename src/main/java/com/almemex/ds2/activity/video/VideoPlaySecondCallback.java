/*
 * Passes the result of a coin request to VideoPlayActivity: success hands the VideoCoinBean to
 * onCoinGiven, and failure sends the exception message to notifyError.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoCoinBean;

import com.almemex.ds2.net.ResponseCallback;

class VideoPlaySecondCallback extends ResponseCallback {
    final VideoPlayActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM5NA==");
    }

    VideoPlaySecondCallback(VideoPlayActivity activity, Class beanClass) {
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
        // The response object must be a VideoCoinBean; any other type throws ClassCastException at
        // this cast.
        activity.onCoinGiven((VideoCoinBean) data);
    }
}
