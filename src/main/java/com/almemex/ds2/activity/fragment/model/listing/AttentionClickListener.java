/*
 * Handles a click on a row's icon by reading the row index from the view's tag and asking the
 * fragment to confirm unfollowing that row. The dialog's cancel button clears the selection, and
 * its confirm button carries the index.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class AttentionClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIwMw==");
}

	final MyAttentionFragment fragment;

	AttentionClickListener(MyAttentionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int index = (Integer) v.getTag();
		fragment.confirmCancel(index, new AttentionRowClickListener(this), new IndexedClickListener(this, index));
	}
}
