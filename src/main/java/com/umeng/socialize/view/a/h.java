package com.umeng.socialize.view.a;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task holding the f dialog passed at construction.
 */
class h extends TimerTask {
    final f a;
    static {
        ELibrary.getLibrary().i1("MjY0Mg==");
    }

    h(f dialog) {
        this.a = dialog;
    }

    @Override
    public void run() {
    }
}
