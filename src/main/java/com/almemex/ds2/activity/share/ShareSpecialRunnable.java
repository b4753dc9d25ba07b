/*
 * Finishes ShareSpecialActivity when run; the activity posts it 1500 ms after a successful share
 * or a link copy.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareSpecialRunnable implements Runnable {
	final ShareSpecialActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2MA==");
	}

	ShareSpecialRunnable(ShareSpecialActivity shareSpecialActivity) {
		this.activity = shareSpecialActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
