/*
 * Handler that passes every message it gets to its screen's onNetworkChanged, so the delayed
 * connectivity message reaches the screen on the thread that built the handler.
 */
package com.almemex.ds2.activity;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ActivityHandler extends Handler {

    static {
        ELibrary.getLibrary().i1("MTE3MA==");
    }

    final TopBaseActivity activity;

    ActivityHandler(TopBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.onNetworkChanged();
    }
}
