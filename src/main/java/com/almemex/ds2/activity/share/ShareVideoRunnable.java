/*
 * Finishes ShareVideoActivity when run; it is posted 1500 ms after a share that needs no coin
 * request or after the coin answer arrives.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareVideoRunnable implements Runnable {
	final ShareVideoActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2MQ==");
	}

	ShareVideoRunnable(ShareVideoActivity shareVideoActivity) {
		this.activity = shareVideoActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
