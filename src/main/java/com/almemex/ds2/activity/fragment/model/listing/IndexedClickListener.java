/*
 * Acts as the confirm button of the unfollow prompt: it keeps the row index captured when the icon
 * was clicked and passes it to the fragment's cancelAt.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class IndexedClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIwNQ==");
}

	final AttentionClickListener parent;
	final int index;

	IndexedClickListener(AttentionClickListener parent, int index) {
		this.parent = parent;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		parent.fragment.cancelAt(index);
	}
}
