/*
 * Click handler for the retry view: it hides the clicked view and asks the fragment held by its
 * HomeListCallback to load again.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class HomeListClickListener implements View.OnClickListener {

	static{ELibrary.getLibrary().i1("MTIzMg==");}
	
	final HomeListCallback callback;

	HomeListClickListener(HomeListCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		view.setVisibility(View.GONE);
		callback.fragment.onRetry();
	}
}
