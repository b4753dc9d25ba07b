package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Keeps the helper that created it. responseClass goes to ResponseCallback unchanged.
 */
class ShareCtrlCallback extends ResponseCallback {
	final BannerJumpHelper owner;

	static {
		// Runs once when the class loads.
		ELibrary.getLibrary().i1("MTYzNQ==");
	}

	ShareCtrlCallback(BannerJumpHelper owner, Class responseClass) {
		super(responseClass);
		this.owner = owner;
	}

	@Override
	public void success(String url, Object data, String response) {
		owner.onShareCtrlLoaded(url, data, response);
	}

	/**
	 * Without an answer the share screen opens in the mode of the last one.
	 */
	@Override
	public void error(Throwable ex, String url, String response) {
		owner.onShareCtrlLoaded(url, null, response);
	}
}
