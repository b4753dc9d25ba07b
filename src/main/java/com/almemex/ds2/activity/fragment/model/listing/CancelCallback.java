/*
 * Turns the result of an unfollow request into fragment calls. Success removes the selected row,
 * and failure shows a dialog whose confirm button resends the request. In every case, finished
 * dismisses the loading indicator that cancelSelected showed.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class CancelCallback extends ResponseCallback {
	static {
    ELibrary.getLibrary().i1("MTIwNg==");
}

	final MyAttentionFragment fragment;

	CancelCallback(MyAttentionFragment fragment, Class<?> clazz) {
		super(clazz);
		this.fragment = fragment;
	}

	@Override
	public void success(String url, Object data, String response) {
		fragment.removeSelected();
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		fragment.showCancelError(ex.getMessage(), new CancelClickListener(this));
	}

	@Override
	public void finished() {
		fragment.onLoadFinished();
	}
}
