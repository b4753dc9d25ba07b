package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the f dialog given at construction.
 */
class g implements DialogInterface.OnDismissListener {
    final f a;
    static {
        ELibrary.getLibrary().i1("MjY0MQ==");
    }

    g(f dialog) {
        this.a = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (a.d != null) {
            a.d.cancel();
            a.d = null;
        }
        a.c = 0;
        a.b = null;
    }
}
