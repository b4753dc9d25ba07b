/*
 * Serves as the base for the paged list fragments. It holds the hasMore flag that they set after
 * each page, plus default hooks that show a load error and dismiss the loading indicator.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.annotation.SuppressLint;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;

public class BaseModelFragment extends BaseFragment {
	static {
    ELibrary.getLibrary().i1("MTE5OQ==");
}

	// 是否有更多
	protected boolean hasMore = true;

	@SuppressLint("ValidFragment")
	public BaseModelFragment() {
		super();
	}

	public void onLoadFailed(String message) {
		showError(message);
	}

	protected void onLoadFinished() {
		dismissLoading();
	}
}
