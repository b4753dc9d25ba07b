/*
 * Reports the outcome of a feedback send to FeedbackActivity through onSent: true with no message
 * on success, and false with the exception's message on error.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class FeedbackRequestCallback extends ResponseCallback{

	final FeedbackActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwNg==");
	}

		FeedbackRequestCallback( FeedbackActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		// The response data is not read; only the fact of success is passed on.
		activity.onSent(true, null);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.onSent(false, ex.getMessage());
	}
}
