/*
 * Handler that restarts its SessionManager: any message it receives, whatever its what, calls
 * start again from the create step.
 */
package com.almemex.ds2.util;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class SessionMessageHandler extends Handler {
    final SessionManager owner;

    static {
        ELibrary.getLibrary().i1("MTYxMA==");
    }

    SessionMessageHandler(SessionManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public void handleMessage(Message message) {
        owner.start();
    }
}
