/*
 * Ends a comment submission in VideoCommentInputActivity. Success passes the CommentSuccessBean to
 * onSubmitted, which broadcasts it and closes the screen. Failure passes the message to
 * onSubmitFailed, which turns the send button back on and shows a toast.
 */
package com.almemex.ds2.activity.videocomment;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.net.ResponseCallback;

class CommentSubmitCallback extends ResponseCallback {
    final VideoCommentInputActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwNg==");
    }

    CommentSubmitCallback(VideoCommentInputActivity videoCommentInputActivity, Class beanClass) {
        super(beanClass);
        this.activity = videoCommentInputActivity;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.onSubmitFailed(ex.getMessage());
    }

    @Override
    public void finished() {

    }

    @Override
    public void success(String url, Object data, String response) {
        activity.onSubmitted((CommentSuccessBean) data);
    }
}
