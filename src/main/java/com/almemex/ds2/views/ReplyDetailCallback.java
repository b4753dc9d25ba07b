/*
 * Passes the three outcomes of a reply-detail request to the MoreCommentOrReply that made it.
 * Success hands the page to onReplyPage, error hands the exception message to showError, and
 * finished calls dealReplyData.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;
import com.almemex.ds2.bean.QueryCommentDetailBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback for reply details that keeps the owning view. The bean class goes straight to
 * ResponseCallback.
 */
class ReplyDetailCallback extends ResponseCallback {
    static{ELibrary.getLibrary().i1("MTcyMQ==");}

    final MoreCommentOrReply replyView;

    ReplyDetailCallback(MoreCommentOrReply reply, Class beanClass) {
        super(beanClass);
        replyView = reply;
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        replyView.showError(ex.getMessage());
    }

    @Override
    public void finished() {
        replyView.dealReplyData();
    }

    @Override
    public void success(String url, Object data, String response) {
        // The data must be a QueryCommentDetailBean, so the bean class given to the constructor
        // has to produce that type; otherwise this cast throws ClassCastException.
        replyView.onReplyPage((QueryCommentDetailBean) data);
    }
}
