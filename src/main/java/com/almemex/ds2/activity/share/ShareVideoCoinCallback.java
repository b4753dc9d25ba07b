/*
 * Routes the coin request's answer to ShareVideoActivity: a parsed VideoShareCoinBean goes to
 * onShareCoins, which closes the screen after a delay, while an error's message goes to
 * onShareFailed, which leaves it open.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoShareCoinBean;
import com.almemex.ds2.net.ResponseCallback;

class ShareVideoCoinCallback extends ResponseCallback {
	final ShareVideoActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2Mw==");
	}

	ShareVideoCoinCallback(ShareVideoActivity shareVideoActivity, Class beanClass) {
		super(beanClass);
		this.activity = shareVideoActivity;
	}

	@Override
	public void success(String url, Object data, String response) {
		activity.onShareCoins((VideoShareCoinBean) data);
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		activity.onShareFailed(ex.getMessage());
	}

}
