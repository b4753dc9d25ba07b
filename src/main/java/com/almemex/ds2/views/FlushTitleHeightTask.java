/*
 * Runnable that calls flushTitleHeight on the InterceptScrollView given at construction, for
 * posting so it runs later.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Keeps a reference to the scroll view it was created for, for use when it runs.
 */
class FlushTitleHeightTask implements Runnable {
    static{ELibrary.getLibrary().i1("MTcwNQ==");}

    final InterceptScrollView scrollView;

    FlushTitleHeightTask(InterceptScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
        scrollView.flushTitleHeight();
    }
}
