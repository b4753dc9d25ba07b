package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * The share SDK reports outcomes through these three methods, each naming the target platform.
 */
class ShareCommentShareListener implements UMShareListener {
	final ShareCommentActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM1Nw==");
	}

	ShareCommentShareListener(ShareCommentActivity shareCommentActivity) {
		this.activity = shareCommentActivity;
	}

	@Override
	public void onCancel(c_2 platform) {
		activity.onShareFailed(activity.getString(R.string.content_share_cancel));
	}

	@Override
	public void onError(c_2 platform, Throwable t) {
		activity.onShareFailed(activity.getString(R.string.content_share_failed));
	}

	@Override
	public void onResult(c_2 platform) {
		activity.handleShareResult(platform);
	}

}
