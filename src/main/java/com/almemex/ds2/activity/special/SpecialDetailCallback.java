/*
 * Passes the special-detail reply back to its activity. success casts the parsed data to
 * SpecialDetailBean for showDetail, error hands the exception message to showError, and finished
 * stops the list's pull indicators through onPullEnd.
 */
package com.almemex.ds2.activity.special;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.net.ResponseCallback;

class SpecialDetailCallback extends ResponseCallback {
	final SpecialDetailActivity _activity;

	static { ELibrary.getLibrary().i1("MTM2Ng=="); }
	SpecialDetailCallback(SpecialDetailActivity activity, Class beanClazz) {
		super(beanClazz);
		_activity = activity;
	}

	@Override
	public void success(String url, Object data, String response) {
		_activity.showDetail((SpecialDetailBean) data);
	}
	@Override
	public void error(Throwable ex, String url, String response) {
		_activity.showError(ex.getMessage());
	}
	@Override
	public void finished() {
		_activity.onPullEnd();
	}
}
