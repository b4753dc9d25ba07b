/*
 * Routes an about-page request's result back to AboutDsActivity: success casts the parsed data to
 * AboutDSBean for showAbout, and error passes the exception's message to showFailure.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.AboutDSBean;
import com.almemex.ds2.net.ResponseCallback;

class AboutDsRequestCallback extends ResponseCallback{

	final AboutDsActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTI5NA==");
	}

		/**
		 * beanClass goes to ResponseCallback, and success casts data to AboutDSBean, so the class
		 * given here must match that cast.
		 */
		AboutDsRequestCallback( AboutDsActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.showAbout((AboutDSBean) data);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.showFailure(ex.getMessage());
	}
}
