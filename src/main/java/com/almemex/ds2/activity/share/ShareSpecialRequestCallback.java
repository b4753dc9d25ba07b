/*
 * Routes the share-params request back to ShareSpecialActivity: a parsed ShareParamsBean goes to
 * onShareParamsLoaded, which unlocks sharing, and an error's message goes to onShareFailed,
 * leaving the params unset.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.ResponseCallback;

class ShareSpecialRequestCallback extends ResponseCallback {
	final ShareSpecialActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1OA==");
	}

	ShareSpecialRequestCallback(ShareSpecialActivity shareSpecialActivity, Class beanClass) {
		super(beanClass);
		this.activity = shareSpecialActivity;
	}

	@Override
	public void success(String url, Object data, String response) {
		activity.onShareParamsLoaded((ShareParamsBean) data);
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		activity.onShareFailed(ex.getMessage());
	}

}
