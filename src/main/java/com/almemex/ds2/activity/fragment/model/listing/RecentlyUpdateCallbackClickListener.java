/*
 * Acts as the retry button for a failed recently-updated load: clicking it hides the clicked view
 * and calls the fragment's onRefresh, which asks for the first page again.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class RecentlyUpdateCallbackClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIxMA==");
}

	final RecentlyUpdateCallback callback;

	RecentlyUpdateCallbackClickListener(RecentlyUpdateCallback recentlyUpdateCallBack) {
		this.callback = recentlyUpdateCallBack;
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
		callback.fragment.onRefresh();
	}
}
