package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Keeps a reference to the scroll view it was created for, for use when it runs.
 */
class InterceptScrollView$1 implements Runnable {
    static{ELibrary.getLibrary().i1("MTcwNQ==");}

    final InterceptScrollView scrollView;

    InterceptScrollView$1(InterceptScrollView view) {
        scrollView = view;
    }

    @Override
    public void run() {
    }
}
