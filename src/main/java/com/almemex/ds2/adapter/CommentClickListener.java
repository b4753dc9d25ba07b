/*
 * Click handler for the like icon of a reply row: it keeps the adapter and a packed reply position
 * and, on click, asks the adapter to toggle the praise of that reply.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class CommentClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final VideoCommentAdapter adapter;
    /**
     * Packed by VideoCommentAdapter.getChildView as groupPosition * 1000 + childPosition, so group
     * 1, child 3 arrives here as 1003.
     */
    final int position;
    final VideoCommentAdapter.ReplyViewHolder holder;

    static
    {
        ELibrary.getLibrary().i1("MTA4MA==");
    }

    CommentClickListener(VideoCommentAdapter adapter, int position,
                         VideoCommentAdapter.ReplyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        adapter.praiseReply(position);
    }
}
