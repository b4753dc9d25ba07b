/*
 * Turns the result of a followed-items page request into calls on MyAttentionFragment. A parsed
 * bean goes to showPage, and a failure shows its message along with a retry listener. In every
 * case, finished stops both of the list's loading indicators.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import com.edog.ELibrary;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.net.ResponseCallback;

class AttentionCallback extends ResponseCallback {
	static {
    ELibrary.getLibrary().i1("MTIwMQ==");
}

	final MyAttentionFragment fragment;

	AttentionCallback(MyAttentionFragment fragment, Class<?> clazz) {
		super(clazz);
		this.fragment = fragment;
	}

	@Override
	public void success(String url, Object data, String response) {
		fragment.showPage((MyAttentionBean) data);
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		fragment.showLoadError(ex.getMessage(), new AttentionCallbackClickListener(this));
	}

	@Override
	public void finished() {
		fragment.stopLoading();
	}
}
