package com.almemex.ds2.util;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class DialogMessageCallback implements Handler.Callback {
    final CountdownDialog dialog;
    /**
     * Fixed per instance at 61 and never changed in this class.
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
        return false;
    }
}
