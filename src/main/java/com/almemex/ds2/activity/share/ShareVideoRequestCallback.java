/*
 * Delivers the video's share params to ShareVideoActivity.onShareParamsLoaded, which unlocks
 * sharing; on error the exception's message goes to onShareFailed and the params stay unset.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.ResponseCallback;

class ShareVideoRequestCallback extends ResponseCallback {
	final ShareVideoActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2Mg==");
	}

	ShareVideoRequestCallback(ShareVideoActivity shareVideoActivity, Class beanClass) {
		super(beanClass);
		this.activity = shareVideoActivity;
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
