package com.almemex.ds2.activity.launcher;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class WellComeHandler extends Handler{
    static {
        ELibrary.getLibrary().i1("MTI0OQ==");
    }
    final WellComeActivity activity;
    WellComeHandler(WellComeActivity activity) {
        // The no-argument Handler binds to the Looper of the constructing thread, so it must be
        // built on a thread that has one, or construction throws.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
