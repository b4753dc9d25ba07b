/*
 * Routes the share-record request's outcome back to ShareAPPActivity: a parsed ShareRecordBean
 * goes to onShareRecorded, and an error's message goes to onShareFailed, which makes the screen
 * idle again.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.net.ResponseCallback;

class ShareAPPRequestCallback extends ResponseCallback {
	final ShareAPPActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1MQ==");
	}

	ShareAPPRequestCallback(ShareAPPActivity shareAPPActivity, Class beanClass) {
		super(beanClass);
		this.activity = shareAPPActivity;
	}

	@Override
	public void success(String url, Object data, String response) {
		activity.onShareRecorded((ShareRecordBean) data);
	}

	@Override
	public void error(Throwable ex, String url, String response) {
		activity.onShareFailed(ex.getMessage());
	}

}
