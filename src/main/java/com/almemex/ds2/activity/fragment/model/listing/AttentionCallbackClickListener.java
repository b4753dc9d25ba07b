/*
 * Acts as the retry button for a failed followed-items load: clicking it hides the clicked view
 * and calls the fragment's onRefresh, which asks for the first page again.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class AttentionCallbackClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIwMg==");
}

	final AttentionCallback callback;

	AttentionCallbackClickListener(AttentionCallback attentionCallback) {
		this.callback = attentionCallback;
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
		callback.fragment.onRefresh();
	}
}
