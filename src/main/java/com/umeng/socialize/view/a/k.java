package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.RingProgressView;

import java.util.TimerTask;

/**
 * Timer task holding the i dialog passed at construction.
 */
class k extends TimerTask {
    final i a;
    static {
        ELibrary.getLibrary().i1("MjY0Ng==");
    }

    k(i dialog) {
        this.a = dialog;
    }

    @Override
    public void run() {
        RingProgressView view = a.b;
        if (view != null) {
            view.setProgress((float) a.d / a.a.n);
            a.d = (a.d + 1) % (a.a.n + 1);
        }
    }
}
