/*
 * Redraws a BaseScrollFragment2's list by notifying its adapter. ScrollTouchListener posts it
 * after a touch ends.
 */
package com.almemex.ds2.activity.fragment;

import com.edog.ELibrary;

class ScrollRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTE3NQ==");
    }

    final BaseScrollFragment2 fragment;

    ScrollRunnable(final BaseScrollFragment2 fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
