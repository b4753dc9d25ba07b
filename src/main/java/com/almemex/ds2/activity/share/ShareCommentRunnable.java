/*
 * Finishes ShareCommentActivity when run; the activity posts it 1500 ms after a successful share
 * and removes it in onDestroy.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareCommentRunnable implements Runnable {
	final ShareCommentActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1Ng==");
	}

	ShareCommentRunnable(ShareCommentActivity shareCommentActivity) {
		this.activity = shareCommentActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
