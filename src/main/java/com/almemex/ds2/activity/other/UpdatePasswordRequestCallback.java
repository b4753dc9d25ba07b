/*
 * Turns the password-change response into a call to UpdatePasswordActivity.notifyResult: true with
 * no message on success, false with the exception's message on error; the parsed data is ignored.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class UpdatePasswordRequestCallback extends ResponseCallback{

	final UpdatePasswordActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTI5OQ==");
	}

		UpdatePasswordRequestCallback( UpdatePasswordActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.notifyResult(true, null);
}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.notifyResult(false, ex.getMessage());
	}
}
