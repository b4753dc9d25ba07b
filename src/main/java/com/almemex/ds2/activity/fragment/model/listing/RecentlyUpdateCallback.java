package com.almemex.ds2.activity.fragment.model.listing;

import com.edog.ELibrary;
import com.almemex.ds2.bean.web.RecentlyUpdateBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response handler for recently-updated page requests, with replies parsed as RecentlyUpdateBean.
 */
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
	public void success(String response, Object bean, String rse_msg) {
		fragment.showPage((RecentlyUpdateBean) bean);
	}

	@Override
	public void error(Throwable error, String content, String message) {
		fragment.showLoadError(error.getMessage(), new RecentlyUpdateCallbackClickListener(this));
	}

	@Override
	public void finished() {
		fragment.stopLoading();
	}
}
