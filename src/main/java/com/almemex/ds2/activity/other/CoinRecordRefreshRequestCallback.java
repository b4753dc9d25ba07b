/*
 * Hands a first page of coin records to CoinRecordActivity with the append flag cleared, so
 * showRecords replaces the whole list. onCreate and pull-to-refresh both use it, and errors
 * surface the exception message.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CoinRecordBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to CoinRecordActivity. Besides success and error, it also overrides
 * finished.
 */
class CoinRecordRefreshRequestCallback extends ResponseCallback{

	final CoinRecordActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwMw==");
	}

		CoinRecordRefreshRequestCallback( CoinRecordActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.showRecords((CoinRecordBean) data, false);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.showFailure(ex.getMessage());
	}
	/**
	 * Ends both list indicators when the request is reported finished, whichever way it went.
	 */
	@Override
	public void finished(  ) {
		activity.stopLoading();
	}
}
