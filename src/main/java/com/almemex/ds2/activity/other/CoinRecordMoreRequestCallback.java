/*
 * Hands the next page of coin records to CoinRecordActivity with the append flag set, so the rows
 * already shown are kept. An error shows the exception message as a tip. The static block runs
 * ELibrary's i1 once, at class initialization.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CoinRecordBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * CoinRecordActivity's callback for the next page. Besides success and error, it also overrides
 * finished.
 */
class CoinRecordMoreRequestCallback extends ResponseCallback{

	final CoinRecordActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwNA==");
	}

		CoinRecordMoreRequestCallback( CoinRecordActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String url, Object data, String response ){
		activity.showRecords((CoinRecordBean) data, true);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.showFailure(ex.getMessage());
	}
	/**
	 * Stops the list's refresh and load-more indicators once the base class reports the request
	 * finished.
	 */
	@Override
	public void finished(  ) {
		activity.stopLoading();
	}
}
