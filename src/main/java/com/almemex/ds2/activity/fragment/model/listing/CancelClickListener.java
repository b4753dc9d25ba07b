/*
 * Acts as the confirm button of the unfollow error dialog: it resends the unfollow for the row
 * still held in the fragment's selected position.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.view.View;

import com.edog.ELibrary;

class CancelClickListener implements View.OnClickListener {
	static {
    ELibrary.getLibrary().i1("MTIwNw==");
}

	final CancelCallback callback;

	CancelClickListener(CancelCallback cancelCallBack) {
		this.callback = cancelCallBack;
	}
	
	@Override
	public void onClick(View v) {
		callback.fragment.cancelSelected();
	}
}
