/*
 * Runnable that fades its view to fully transparent over 500 ms; it leaves visibility as it is, so
 * the view stays VISIBLE.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

final class HideViewTask implements Runnable {
    final View view;

    static {
        ELibrary.getLibrary().i1("MTYxNw==");
    }

    HideViewTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().alpha(0.0F).setDuration(500L).start();
    }
}
