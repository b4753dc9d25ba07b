package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the c_2 dialog given at construction.
 */
class d_2 implements DialogInterface.OnDismissListener {
    final c_2 a;
    static {
        ELibrary.getLibrary().i1("MjYzNw==");
    }

    d_2(c_2 dialog) {
        this.a = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (a.f != null) {
            a.f.cancel();
            a.f = null;
        }
        if (a.i != null) {
            a.i.clear();
            a.i = null;
        }
        a.g = 0;
        a.h = 0;
        a.e = null;
    }
}
