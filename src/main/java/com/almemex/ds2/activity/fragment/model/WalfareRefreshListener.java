package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;

/**
 * Refresh listener bound to one WalfareFragment, fixed at construction.
 */
class WalfareRefreshListener implements XRefreshView.b_2 {
    final WalfareFragment fragment;
    static {
        // Runs once at class initialization, before the first constructor call.
        ELibrary.getLibrary().i1("MTIxNw==");
    }

    WalfareRefreshListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    @Override
    public void a() {
        fragment.refresh();
    }

    @Override
    public void a(boolean z) {
    }

    @Override
    public void a(float f) {
    }

    @Override
    public void a(double d, int i) {
    }
}
