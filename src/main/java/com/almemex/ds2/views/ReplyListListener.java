package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Second load-more and refresh listener, separate from the first. It also keeps the owning view.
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
