package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.GoodsRecordBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback bound to GoodsRecordActivity. Besides success and error, it also overrides
 * finished.
 */
class GoodsRecordRequestCallback extends ResponseCallback{

	final GoodsRecordActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwNw==");
	}

		GoodsRecordRequestCallback( GoodsRecordActivity activity, Class beanClass ){
				super(beanClass);
			this.activity	= activity;
}
	
@Override
public void success(String text, Object result, String extra ){
		activity.showRecords((GoodsRecordBean) result);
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
