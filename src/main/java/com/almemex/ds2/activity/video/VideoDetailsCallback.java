/*
 * Receives a page of video comments for VideoPlayActivity. It hands the page to showComments and
 * reports errors through notifyError. finished calls onCommentsLoaded.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SearchVideoCommentBean;

import com.almemex.ds2.net.ResponseCallback;

class VideoDetailsCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM4OA==");
    }

    final VideoPlayActivity activity;

    VideoDetailsCallback(VideoPlayActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast requires this callback to be built with SearchVideoCommentBean.class.
        activity.showComments((SearchVideoCommentBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // notifyError shows the error message to the user.
        activity.notifyError(ex.getMessage());
    }

    @Override
    public void finished() {
        // onCommentsLoaded is called from finished, separately from the success and error
        // branches.
        activity.onCommentsLoaded();
    }
}
