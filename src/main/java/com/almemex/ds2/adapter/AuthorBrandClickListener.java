/*
 * Opens BrandDetailActivity for the author row at the position captured when the listener was
 * made, passing that brand's id under EXTRA_BRAND_DETAIL.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.AuthorBrandItemBean;

/**
 * A tap on an author row opens its brand.
 */
class AuthorBrandClickListener implements View.OnClickListener {
    final BrandListAdapter adapter;
    final int position;

    AuthorBrandClickListener(BrandListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read through BrandListAdapter.getItems at tap time, not at bind time. The
        // element at that position must be an AuthorBrandItemBean, or the cast fails.
        AuthorBrandItemBean brand = (AuthorBrandItemBean) BrandListAdapter.getItems(adapter).get(position);
        // The tapped view's context starts the activity, so no Context is stored.
        Intent intent = new Intent(v.getContext(), BrandDetailActivity.class);
        intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, brand.getBrandId());
        v.getContext().startActivity(intent);
    }
}
