/*
 * Click listener for the like animation view: each click goes to updateLikeStatus in
 * VideoPlayByIjkActivity.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.views.LikeAnimView;

class VideoLikeClickListener implements LikeAnimView.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTM3Mg==");
    }

    final VideoPlayByIjkActivity activity;

    VideoLikeClickListener(VideoPlayByIjkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // updateLikeStatus sends a guest to login, otherwise toggles the like and sends the
        // request.
        activity.updateLikeStatus();
    }
}
