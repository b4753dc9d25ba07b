/*
 * Play/pause button for DSMediaController: each click toggles playback, then shows the controller
 * again with its default timeout.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class DSMediaControllerPlayListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTM4MA==");
    }

    final DSMediaController controller;

    DSMediaControllerPlayListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        // Re-showing with DEFAULT_TIMEOUT after the toggle keeps the controls on screen so the
        // user can see the changed state.
        controller.show(DSMediaController.DEFAULT_TIMEOUT);
    }

}
