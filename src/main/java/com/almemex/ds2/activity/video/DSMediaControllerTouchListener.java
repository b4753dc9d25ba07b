/*
 * Hides DSMediaController when a touch starts on the watched view while the controller is showing.
 */
package com.almemex.ds2.activity.video;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

class DSMediaControllerTouchListener implements View.OnTouchListener {
    static {
        ELibrary.getLibrary().i1("MTM3OA==");
    }

    final DSMediaController controller;

    DSMediaControllerTouchListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN acts, so one gesture hides the controller once, not on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN && controller.showing) {
            controller.hide();
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }
}
