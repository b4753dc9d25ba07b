package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.FrameView;

import java.util.TimerTask;

/**
 * Timer task holding the c_2 dialog passed at construction.
 */
class e extends TimerTask {
    final c_2 a;

    static {
        ELibrary.getLibrary().i1("MjYzOA==");
    }

    e(c_2 dialog) {
        this.a = dialog;
    }

    @Override
    public void run() {
        FrameView view = a.e;
        if (view != null) {
            view.setFrame(a.g);
            a.g = (a.g + 1) % a.h;
        }
    }
}
