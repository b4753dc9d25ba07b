/*
 * Finishes ShareAPPActivity when run; the activity posts it 1500 ms after a recorded share.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareAPPRunnable implements Runnable {
	final ShareAPPActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1MA==");
	}

	ShareAPPRunnable(ShareAPPActivity shareAPPActivity) {
		this.activity = shareAPPActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
