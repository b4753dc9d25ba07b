package com.almemex.ds2.activity.fragment.model.listing;

import com.edog.ELibrary;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response handler for the followed-list request. Replies are parsed as MyAttentionBean, and it
 * keeps a reference to its fragment.
 */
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
	public void success(String response, Object bean, String rse_msg) {
		fragment.showPage((MyAttentionBean) bean);
	}

	@Override
	public void error(Throwable error, String content, String message) {
		fragment.showLoadError(error.getMessage(), new AttentionCallbackClickListener(this));
	}

	@Override
	public void finished() {
		fragment.stopLoading();
	}
}
