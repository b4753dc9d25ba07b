/*
 * Feeds a notices request's outcome to NoticesActivity: success casts data to NoticesBean for
 * showNotices, error passes the exception's message to showFailure, and finished calls stopLoading
 * so the loading state ends.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NoticesBean;
import com.almemex.ds2.net.ResponseCallback;

class NoticesRequestCallback extends ResponseCallback{

	final NoticesActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMxNA==");
	}

		NoticesRequestCallback( NoticesActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.showNotices((NoticesBean) data);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.showFailure(ex.getMessage());
	}
	@Override
	public void finished(  ) {
		activity.stopLoading();
	}
}
