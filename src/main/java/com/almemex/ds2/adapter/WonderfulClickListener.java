/*
 * On tap starts the bound video through BannerJumpHelper, using the clicked view's own context and
 * the video id of the bean captured at bind time.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.util.BannerJumpHelper;

class WonderfulClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final WonderfulRecyclerAdapter adapter;
    final VideoItemBean bean;
    final int position;

    static
    {
        ELibrary.getLibrary().i1("MTA4OA==");
    }

    WonderfulClickListener(WonderfulRecyclerAdapter adapter, VideoItemBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // The context comes from the clicked view, so the adapter's context is not needed here.
        BannerJumpHelper.getInstance().startVideo(view.getContext(), bean.getVideoId(), false, 0);
    }
}
