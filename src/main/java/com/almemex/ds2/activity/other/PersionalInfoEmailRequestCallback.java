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
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String text, Object result, String extra ){
		activity.onSaved(true, null);
	}
	@Override
	public void error(Throwable throwable, String text, String extra) {
		activity.onSaved(false, throwable.getMessage());
	}
}
