/*
 * On tap opens the product details screen for the bound goods, putting its goods id under the
 * "goodsId" extra and starting the activity with the adapter's context.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.walfare.ProductDetailsActivity;
import com.almemex.ds2.bean.WalfareGoldsBean;

class WalfareClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final WalfareGoldsAdapter adapter;
    final WalfareGoldsBean bean;
    final int position;

    static
    {
        ELibrary.getLibrary().i1("MTA4Ng==");
    }

    WalfareClickListener(WalfareGoldsAdapter adapter, WalfareGoldsBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ProductDetailsActivity.class);
        // The goods id comes from the bean captured at bind time, not from a lookup by position.
        intent.putExtra("goodsId", bean.getGoodsId());
        adapter.context.startActivity(intent);
    }
}
