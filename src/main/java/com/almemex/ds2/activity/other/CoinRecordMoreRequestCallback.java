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
public void success(String text, Object result, String extra ){
		activity.showRecords((CoinRecordBean) result, true);
	}
	@Override
	public void error(Throwable throwable, String text, String extra) {
		activity.showFailure(throwable.getMessage());
	}
	@Override
	public void finished(  ) {
		activity.stopLoading();
	}
}
