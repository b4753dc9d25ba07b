/*
 * Feeds a comment search answer back into MoreCommentOrReply: a page goes to onCommentPage and a
 * failure's message to showError. dealCommentData runs after either, since RequestManager calls
 * finished last, on the main thread.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback that keeps the owning view. The bean class is handed to ResponseCallback
 * unchanged.
 */
class CommentSearchCallback extends ResponseCallback {
    static{ELibrary.getLibrary().i1("MTcyMA==");}

    final MoreCommentOrReply replyView;

    CommentSearchCallback(MoreCommentOrReply reply, Class beanClass) {
        super(beanClass);
        replyView = reply;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        replyView.showError(ex.getMessage());
    }

    @Override
    public void finished() {
        replyView.dealCommentData();
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast holds only while the beanClass given to the constructor is
        // SearchVideoCommentBean or a subclass of it.
        replyView.onCommentPage((SearchVideoCommentBean) data);
    }
}
