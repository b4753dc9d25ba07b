/*
 * Lets WalfareFragment's intercept layout allow pull-to-refresh only while the app bar is fully
 * expanded.
 */
package com.almemex.ds2.activity.fragment.model;

import android.support.design.widget.AppBarLayout;

import com.edog.ELibrary;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final WalfareFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxMw==");
    }

    AppBarOffsetListener(final WalfareFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing. For
        // example, -40 sets the flag to false, and 0 sets it back to true.
        fragment.interceptLayout.isTopCanRefresh = verticalOffset == 0;
    }
}
