/*
 * Handles taps on search result rows. The row index is read from the view's tag_search_item tag,
 * which SearchResultAdapter.getNormalView sets on both the video view and the brand layout, and
 * the tapped view's id picks the target: the brand layout opens the brand detail screen with the
 * brand id, any other view starts the video through BannerJumpHelper.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.util.BannerJumpHelper;

/**
 *
 *         SearchItem View Click Listener
 */
class SearchItemClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final SearchResultAdapter adapter;

    static
    {
        ELibrary.getLibrary().i1("MTA3MQ==");
    }

    SearchItemClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Unboxing the tag needs it to be set; a view without the tag makes this line throw a
        // NullPointerException.
        int position = (Integer) view.getTag(R.id.tag_search_item);
        SearchContentBean.ItemSearchBean item = adapter.getItem(position);
        // The brand layout is only visible when getNormalView found a brand whose icon is shown,
        // which keeps item.getBrand() non-null on this path.
        if (view.getId() == R.id.brand_layout) {
            Intent intent = new Intent(adapter.context, BrandDetailActivity.class);
            intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, String.valueOf(item.getBrand().getBrandId()));
            adapter.context.startActivity(intent);
        } else {
            // Both the brand id above and the video id here are turned into strings before they
            // are passed on.
            BannerJumpHelper.getInstance().startVideo(adapter.context, String.valueOf(item.getVideoId()), false, 0);
        }
    }
}
