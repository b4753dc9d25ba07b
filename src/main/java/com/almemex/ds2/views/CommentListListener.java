/*
 * Turns list pull events into loadComments calls on the owning MoreCommentOrReply: true for
 * load-more, false for refresh.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Load-more and refresh listener. It keeps the owning view so it can act on that view.
 */
class CommentListListener implements XListGroupView.IXListViewListener {
    static{ELibrary.getLibrary().i1("MTcxOA==");}

    final MoreCommentOrReply replyView;

    CommentListListener(MoreCommentOrReply reply) {
        replyView = reply;
    }

    @Override
    public void onLoadMore() {
        replyView.loadComments(true);
    }

    @Override
    public void onRefresh() {
        replyView.loadComments(false);
    }
}
