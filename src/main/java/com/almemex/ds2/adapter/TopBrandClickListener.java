/*
 * Opens the brand detail screen for the top brand at the row position held in the tapped view's
 * tag.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.TopBrandBean;

/**
 * A tap on a top brand's title opens the brand; the row position is the view's tag.
 */
class TopBrandClickListener implements View.OnClickListener {
    final BrandListAdapter adapter;

    TopBrandClickListener(BrandListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer row position, and the item there must be a TopBrandBean, or
        // the casts throw.
        TopBrandBean brand = (TopBrandBean) BrandListAdapter.getItems(adapter).get((Integer) v.getTag());
        Intent intent = new Intent(v.getContext(), BrandDetailActivity.class);
        // Only the brand id goes to the detail screen.
        intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, brand.getBrandId());
        v.getContext().startActivity(intent);
    }
}
