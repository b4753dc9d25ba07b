/*
 * Passes each page of liked videos to LikeActivity.showLikes, which uses the page number to decide
 * between replacing and appending. Errors surface the exception message as a tip, and finished
 * stops the refresh and load-more indicators.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ILikeBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to LikeActivity. Besides success and error, it also overrides finished.
 */
class LikeListRequestCallback extends ResponseCallback{

	final LikeActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwOA==");
	}

		LikeListRequestCallback( LikeActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.showLikes((ILikeBean) data);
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
