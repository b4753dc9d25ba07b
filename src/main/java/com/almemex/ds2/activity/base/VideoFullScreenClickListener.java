/*
 * Toggles full screen from the media controller's button: each click flips the activity's current
 * full-screen state, and the clicked view is not used.
 */
package com.almemex.ds2.activity.base;

import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

class VideoFullScreenClickListener implements MediaController.OnFullScreenBtnClickListener {
    static {
        ELibrary.getLibrary().i1("MTE0Ng==");
    }

    final BaseVideoActivity activity;

    VideoFullScreenClickListener(BaseVideoActivity baseVideo) {
        activity = baseVideo;
    }

    @Override
    public void fullScreenBtnClick(ImageView v) {
        activity.setFullScreen(!activity.isFullScreen());
    }
}
