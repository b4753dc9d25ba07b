/*
 * Wraps a call to WalfareFragment.onItemClick for one view, so the banner tap is handled whenever
 * the runnable is run.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;

import com.edog.ELibrary;

class WalfareRunnable implements Runnable {
    final WalfareFragment fragment;
    final View view;

    static {
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    WalfareRunnable(final WalfareFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // The view's parent must still be the carousel's ViewPager when this runs.
        fragment.onItemClick(view);
    }
}
