/*
 * Keeps the controller's floating window in step with its anchor. Any layout change makes the
 * controller recompute its window parameters first, and only then, and only while the controller
 * is showing, pushes them to the WindowManager.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

/**
 * Keeps the controller's floating window over its anchor when the anchor moves or resizes.
 */
class ControllerLayoutListener implements View.OnLayoutChangeListener {
    final DSMediaController controller;

    ControllerLayoutListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Must come before updateViewLayout so the window gets the new windowParams.
        controller.updateFloatingWindowLayout();
        // While hidden, only the parameters are recomputed; no view layout update is made.
        if (controller.showing) {
            controller.windowManager.updateViewLayout(controller.getRootView(), controller.windowParams);
        }
    }
}
