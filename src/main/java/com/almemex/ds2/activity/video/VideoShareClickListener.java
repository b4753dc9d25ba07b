/*
 * Like animation listener for VideoPlayActivity: each click calls updateLikeStatus.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.views.LikeAnimView;

class VideoShareClickListener implements LikeAnimView.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTM5MA==");
    }

    final VideoPlayActivity activity;

    VideoShareClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click forwards to the activity, which toggles the like state.
        activity.updateLikeStatus();
    }

}
