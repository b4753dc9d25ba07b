/*
 * Receives the playback token requested by loadVideoUrl. Success hands it to onTokenLoaded, which
 * starts playback. Failure shows the error view with its retry button.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoTokenBean;
import com.almemex.ds2.net.ResponseCallback;

class VideoTokenCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM3NQ==");
    }

    final VideoPlayByIjkActivity activity;

    VideoTokenCallback(VideoPlayByIjkActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast requires this callback to be built with VideoTokenBean.class.
        activity.onTokenLoaded((VideoTokenBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // notifyError hides the loading bar and shows the retry view.
        activity.notifyError(ex.getMessage());
    }

    @Override
    public void finished() {
    }
}
