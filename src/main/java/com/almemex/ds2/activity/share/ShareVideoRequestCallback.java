package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.ResponseCallback;

class ShareVideoRequestCallback extends ResponseCallback {
	final ShareVideoActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2Mg==");
	}

	/**
	 * beanClass goes to the ResponseCallback constructor, and ShareVideoActivity passes
	 * ShareParamsBean.class.
	 */
	ShareVideoRequestCallback(ShareVideoActivity shareVideoActivity, Class beanClass) {
		super(beanClass);
		this.activity = shareVideoActivity;
	}

	@Override
	public void success(String tag, Object object, String message) {
		activity.onShareParamsLoaded((ShareParamsBean) object);
	}

	@Override
	public void error(Throwable exception, String tag, String message) {
		activity.onShareFailed(exception.getMessage());
	}

}
