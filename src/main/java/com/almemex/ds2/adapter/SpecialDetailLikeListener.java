/*
 * Handles a tap on a row's like view in SpecialDetailAdapter: an item that is already approved is
 * ignored, otherwise the icon is selected at once and the adapter sends the like request for the
 * stored position and item.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.views.LikeAnimView;

class SpecialDetailLikeListener implements LikeAnimView.OnClickListener {
    /** Keep adapter reference */
    final SpecialDetailAdapter adapter;
    final int position;
    final SpecialDetailAdapter.SpecialDetailViewHolder holder;
    final SpecialDetailItemBean item;

    static
    {
        ELibrary.getLibrary().i1("MTA3Mw==");
    }

    SpecialDetailLikeListener(SpecialDetailAdapter adapter, int position,
                              SpecialDetailAdapter.SpecialDetailViewHolder holder, SpecialDetailItemBean item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Click event handler
     */
    @Override
    public void onClick(View view) {
        // Once onLiked has marked the item approved, taps do nothing; there is no path here to
        // take a like back.
        if (item.isApprove()) {
            return;
        }
        // Selected immediately as feedback before the server answers; on failure the next bind
        // redraws it from the unchanged item.
        holder.likeView.setSelected(true);
        adapter.like(position, item);
    }
}
