/*
 * Passes an orientation message to its activity only when screen changes are enabled and arg1
 * differs from the stored orientation. In that case it stores arg1 and has the activity update its
 * orientation.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChangedHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTE0NQ==");
    }

    final BaseScreenChangedActivity activity;

    ScreenChangedHandler(BaseScreenChangedActivity screenChanged) {
        activity = screenChanged;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!activity.screenChangeEnabled || msg.arg1 == activity.orientation) {
            return;
        }
        activity.orientation = msg.arg1;
        activity.updateOrientation();
    }
}
