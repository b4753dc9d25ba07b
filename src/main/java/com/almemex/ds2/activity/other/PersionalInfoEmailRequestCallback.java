/*
 * Turns the outcome of one network request into a single PersionalInfoActivity.onSaved call.
 * Success reports true with no message, and error reports false with the throwable's message.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * PersionalInfoActivity's callback for the email or avatar change. It keeps that activity reachable while the
 * callback is referenced.
 */
class PersionalInfoEmailRequestCallback extends ResponseCallback{

	final PersionalInfoActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMyMw==");
	}

		PersionalInfoEmailRequestCallback( PersionalInfoActivity activity, Class beanClass ){
				// beanClass goes to ResponseCallback; success ignores the parsed data and the raw
				// response.
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.onSaved(true, null);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		// getMessage() is null for exceptions built without a message, so onSaved can get null on
		// failure as well.
		activity.onSaved(false, ex.getMessage());
	}
}
