package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.ArcProgressView;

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
        ArcProgressView view = a.b;
        if (view != null) {
            // Direction 100 turns clockwise; any other value turns the other way.
            view.setLevel(a.a.m == 100 ? a.c : a.a.h - 1 - a.c);
            a.c = (a.c + 1) % a.a.h;
        }
    }
}
