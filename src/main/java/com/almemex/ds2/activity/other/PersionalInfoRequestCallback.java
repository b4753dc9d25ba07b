/*
 * Passes a personal-info request's result to PersionalInfoActivity: success casts data to
 * PersionalBean for showInfo, while error does not call a show method but onSaved, with false and
 * the exception's message.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PersionalBean;
import com.almemex.ds2.net.ResponseCallback;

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
public void success(String url, Object data, String response ){
		activity.showInfo((PersionalBean) data);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.onSaved(false, ex.getMessage());
	}
}
