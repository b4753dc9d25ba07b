/*
 * Calls WalfareFragment.refresh when the XRefreshView reports a pull-down. The load-more, release
 * and header-movement events are left empty, so this listener drives only the top refresh and
 * never paging.
 */
package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;

class WalfareRefreshListener implements XRefreshView.XRefreshViewListener {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIxNw==");
    }

    WalfareRefreshListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
    }

    @Override
    public void onRelease(float direction) {
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
    }
}
