package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChangeHandler extends Handler {
    static {
        ELibrary.getLibrary().i1("MTE0Mw==");
    }

    final BaseScreenChangeActivity activity;

    /**
     * The implicit Handler() binds to this thread's Looper, so construct it only on a Looper
     * thread.
     */
    ScreenChangeHandler(BaseScreenChangeActivity baseScreen) {
        activity = baseScreen;
    }

    @Override
    public void handleMessage(Message msg) {}
}
