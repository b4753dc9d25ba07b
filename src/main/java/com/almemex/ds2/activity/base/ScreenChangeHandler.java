/*
 * Applies the orientation named in a message to its activity. An arg1 of 1 asks for landscape and
 * 2 for reverse landscape. Any other value, including 0, falls back to portrait.
 */
package com.almemex.ds2.activity.base;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChangeHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTE0Mw==");
    }

    final BaseScreenChangeActivity activity;

    ScreenChangeHandler(BaseScreenChangeActivity baseScreen) {
        activity = baseScreen;
    }

    @Override
    public void handleMessage(Message msg) {
        // No state is kept, so each message sets the requested orientation again and a repeated
        // arg1 changes nothing.
        if (msg.arg1 == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (msg.arg1 == 2) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
