/*
 * Lets the pull-to-refresh view ask whether a pull may start, answering from the isTopCanRefresh
 * flag kept on WalfareFragment's intercept layout instead of measuring any scroll position itself.
 */
package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.listener.OnTopRefreshTime;
import com.edog.ELibrary;

class WalfareHeaderListener implements OnTopRefreshTime {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIxNg==");
    }

    WalfareHeaderListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    /**
     * A pull refreshes only while the header is fully open.
     */
    @Override
    public boolean isTop() {
        return fragment.interceptLayout.isTopCanRefresh;
    }
}
