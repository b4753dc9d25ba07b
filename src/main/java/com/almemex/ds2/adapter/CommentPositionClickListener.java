/*
 * Click handler for the reply icon of a comment row; on click it asks VideoCommentAdapter to open
 * the reply input for the comment at the stored group position, which the adapter forwards to its
 * ShowMoreReplyListener with the reply flag set to true.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class CommentPositionClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final VideoCommentAdapter adapter;
    /**
     * Group index fixed when the row was bound; a recycled row gets a new listener on its next
     * bind.
     */
    final int position;

    static
    {
        ELibrary.getLibrary().i1("MTA4Mg==");
    }

    CommentPositionClickListener(VideoCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        adapter.replyTo(position);
    }
}
