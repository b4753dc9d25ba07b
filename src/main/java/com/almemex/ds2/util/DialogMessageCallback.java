package com.almemex.ds2.util;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class DialogMessageCallback implements Handler.Callback {
    final CountdownDialog dialog;
    /**
     * The seconds left before a resend, counted down from 61 by each tick of the dialog's timer;
     * back at 61 when the countdown ends.
     */
    private int requestCode = 61;

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5Mg==");
    }

    DialogMessageCallback(CountdownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        requestCode--;
        if (msg.what == dialog.stateCounting && requestCode > 0) {
            dialog.showSeconds(requestCode);
        } else {
            requestCode = 61;
            dialog.resetCountdown();
        }
        return true;
    }
}
