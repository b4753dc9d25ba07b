/*
 * Delivers a goods-record request's result to GoodsRecordActivity: success casts the data to
 * GoodsRecordBean for showRecords, error shows the exception's message through showFailure, and
 * finished calls stopLoading so the activity leaves its loading state.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;
import com.almemex.ds2.bean.GoodsRecordBean;
import com.almemex.ds2.net.ResponseCallback;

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
public void success(String url, Object data, String response ){
		activity.showRecords((GoodsRecordBean) data);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		activity.showFailure(ex.getMessage());
	}
	@Override
	public void finished(  ) {
		activity.stopLoading();
	}
}
