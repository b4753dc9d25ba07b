/*
 * Reports a successful attention update to VideoPlayByIjkActivity. Only success is overridden, so
 * error and finished keep ResponseCallback's own handling.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.ResponseCallback;

class VideoPlayIjkThirdCallback extends ResponseCallback {
    final VideoPlayByIjkActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwMA==");
    }

    VideoPlayIjkThirdCallback(VideoPlayByIjkActivity activity, Class beanClass) {
        super(beanClass);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The key is fixed and does not depend on the url the request used.
        activity.notifyResult(true, activity, ConfigKeys.UPDATE_ATTENTION_URL);
    }
}
