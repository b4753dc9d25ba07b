/*
 * Handles a click on a row's brand block by reading the row index from the view's tag, which the
 * adapter sets, and opening that row's brand.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class RecentlyUpdateClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIxMQ==");
}

	final RecentlyUpdateFragment fragment;

	RecentlyUpdateClickListener(RecentlyUpdateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openBrand((Integer) v.getTag());
	}
}
