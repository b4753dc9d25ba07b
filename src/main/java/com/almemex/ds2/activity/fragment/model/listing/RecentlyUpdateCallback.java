/*
 * Turns the result of a recently-updated page request into calls on RecentlyUpdateFragment. A
 * parsed bean goes to showPage, and a failure shows its message with a retry listener. In every
 * case, finished stops both loading indicators. A new instance is made for each request.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import com.edog.ELibrary;
import com.almemex.ds2.bean.web.RecentlyUpdateBean;
import com.almemex.ds2.net.ResponseCallback;

class RecentlyUpdateCallback extends ResponseCallback {
	static {
    ELibrary.getLibrary().i1("MTIwOQ==");
}

	final RecentlyUpdateFragment fragment;

	RecentlyUpdateCallback(RecentlyUpdateFragment fragment, Class<?> clazz) {
		super(clazz);
		this.fragment = fragment;
	}

	@Override
	public void success(String url, Object data, String response) {
		fragment.showPage((RecentlyUpdateBean) data);
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		fragment.showLoadError(ex.getMessage(), new RecentlyUpdateCallbackClickListener(this));
	}

	@Override
	public void finished() {
		fragment.stopLoading();
	}
}
