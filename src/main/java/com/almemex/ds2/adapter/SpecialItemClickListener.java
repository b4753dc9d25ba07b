/*
 * Handles taps on special item rows: the position comes from the tag_search_item tag set by
 * SpecialItemAdapter, and the tapped view's id picks the target. The brand layout opens the brand
 * detail screen with the brand id; any other view, the row itself, starts the video through
 * BannerJumpHelper.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.util.BannerJumpHelper;

class SpecialItemClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final SpecialItemAdapter adapter;

    static
    {
        ELibrary.getLibrary().i1("MTA3Ng==");
    }

    SpecialItemClickListener(SpecialItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // Unboxing the tag needs it to be set; a view without the tag makes this line throw a
        // NullPointerException.
        int position = (Integer) view.getTag(R.id.tag_search_item);
        SpecialDetailItemBean item = adapter.getItem(position);
        if (view.getId() == R.id.brand_layout) {
            Intent intent = new Intent(adapter.context, BrandDetailActivity.class);
            // The extra is put with the type that getBrandId returns; this path is only reachable
            // when createItemView made the brand layout visible, so the brand is non-null.
            intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, item.getBrand().getBrandId());
            adapter.context.startActivity(intent);
        } else {
            // The video id is passed on as the item returns it.
            BannerJumpHelper.getInstance().startVideo(adapter.context, item.getVideoId(), false, 0);
        }
    }
}
