/*
 * Handles the answer to a like deletion for LikeActivity. Success calls the activity's refresh, an
 * error shows the exception message, and finished stops the list's loading indicators. The static
 * block runs ELibrary's i1 at class initialization.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * LikeActivity's callback for a deleted like. Besides success and error, it also overrides finished.
 */
class LikeDeleteRequestCallback extends ResponseCallback{

	final LikeActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMxMg==");
	}

		LikeDeleteRequestCallback( LikeActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.refresh();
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
