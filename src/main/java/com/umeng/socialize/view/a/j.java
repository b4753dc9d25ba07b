package com.umeng.socialize.view.a;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dismiss listener bound to the i dialog given at construction.
 */
class j implements DialogInterface.OnDismissListener {
    final i a;
    static {
        ELibrary.getLibrary().i1("MjY0NQ==");
    }

    j(i dialog) {
        this.a = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (a.c != null) {
            a.c.cancel();
            a.c = null;
        }
        a.d = 0;
        a.b = null;
    }
}
