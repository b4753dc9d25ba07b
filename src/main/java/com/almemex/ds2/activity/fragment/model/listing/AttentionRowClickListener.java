/*
 * Acts as the cancel button of the unfollow prompt: declining resets the fragment's selected row
 * to -1, so no row stays marked for removal.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class AttentionRowClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIwNA==");
}

	final AttentionClickListener parent;

	AttentionRowClickListener(AttentionClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.fragment.clearSelection();
	}
}
