/*
 * Turns the reply thread's list gestures into calls to loadReplies on the owning
 * MoreCommentOrReply. The boolean is true only for load-more and false for a refresh.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Load-more and refresh listener of the reply thread, separate from the comment list's. It also keeps
 * the owning view.
 */
class ReplyListListener implements XListGroupView.IXListViewListener {
    static{ELibrary.getLibrary().i1("MTcxOQ==");}

    final MoreCommentOrReply replyView;

    ReplyListListener(MoreCommentOrReply reply) {
        replyView = reply;
    }

    @Override
    public void onLoadMore() {
        replyView.loadReplies(true);
    }

    @Override
    public void onRefresh() {
        replyView.loadReplies(false);
    }
}
