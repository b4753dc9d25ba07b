package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

/**
 * One class serves two views of a comment row, the like icon and the more-replies text. onClick
 * tells them apart by comparing the clicked view with the holder's moreView: that view opens the
 * reply list for the stored group, any other view toggles the praise of the comment.
 */
class ReplyClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final VideoCommentAdapter adapter;
    final int groupPosition;
    /**
     * Both call sites in VideoCommentAdapter pass -1 here, since a comment row has no child index.
     */
    final int childPosition;
    final VideoCommentAdapter.CommentViewHolder holder;

    static
    {
        ELibrary.getLibrary().i1("MTA4MQ==");
    }

    ReplyClickListener(VideoCommentAdapter adapter, int groupPosition, int childPosition,
                       VideoCommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // An identity comparison; it works because getGroupView builds this listener with the same
        // holder whose moreView and likeView it attaches it to.
        if (view == holder.moreView) {
            adapter.showReplies(groupPosition);
        } else {
            adapter.praiseComment(groupPosition);
        }
    }
}
