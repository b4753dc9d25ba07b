/*
 * Receives the response of a comment or reply submission from postComment. Success hands the
 * COMMENT_SUBMIT_URL key to notifyResult, which reloads the comment list and any open reply panel.
 * Failure shows the exception message.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.ResponseCallback;

class PublicEmptyCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM3NA==");
    }

    final VideoPlayByIjkActivity activity;

    PublicEmptyCallback(VideoPlayByIjkActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // COMMENT_SUBMIT_URL selects the comment-refresh branch in notifyResult.
        activity.notifyResult(true, activity, ConfigKeys.COMMENT_SUBMIT_URL);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // With result false, notifyResult only toasts this message.
        activity.notifyResult(false, activity, ex.getMessage());
    }

    @Override
    public void finished() {
    }
}
