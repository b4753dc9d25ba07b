package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PersionalBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to PersionalInfoActivity. It keeps that activity reachable while the
 * callback is referenced.
 */
class PersionalInfoRequestCallback extends ResponseCallback{

	final PersionalInfoActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTI5NQ==");
	}

		PersionalInfoRequestCallback( PersionalInfoActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String text, Object result, String extra ){
		activity.showInfo((PersionalBean) result);
	}
	@Override
	public void error(Throwable throwable, String text, String extra) {
		activity.onSaved(false, throwable.getMessage());
	}
}
