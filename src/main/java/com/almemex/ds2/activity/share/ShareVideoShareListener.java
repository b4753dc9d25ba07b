/*
 * Maps the share SDK's outcomes onto ShareVideoActivity. Cancel and error each enable the button
 * again with a fixed message, and the error's Throwable is dropped. A result calls
 * handleShareResult, which sets the activity result and may request coins.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareVideoShareListener implements UMShareListener {
	final ShareVideoActivity activity;

	static {
		ELibrary.getLibrary().i1("MTM2NA==");
	}

	ShareVideoShareListener(ShareVideoActivity shareVideoActivity) {
		this.activity = shareVideoActivity;
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		activity.onShareFailed(activity.getString(R.string.content_share_cancel));
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		activity.onShareFailed(activity.getString(R.string.content_share_failed));
	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		activity.handleShareResult(platform);
	}

}
