/*
 * Sets the requested orientation from arg1 and also records that request on the activity, so its
 * fields match what was asked.
 */
package com.almemex.ds2.activity.base;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChanged4Handler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTE0NA==");
    }

    final BaseScreenChanged4Activity activity;

    ScreenChanged4Handler(BaseScreenChanged4Activity screen4) {
        activity = screen4;
    }

    @Override
    public void handleMessage(Message msg) {
        // Example: arg1 2 stores orientation 2, sets fullScreen and requests reverse landscape.
        // Arg1 0 stores 0, clears fullScreen and requests portrait.
        activity.orientation = msg.arg1;
        activity.fullScreen = msg.arg1 != 0;
        if (msg.arg1 == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (msg.arg1 == 2) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
