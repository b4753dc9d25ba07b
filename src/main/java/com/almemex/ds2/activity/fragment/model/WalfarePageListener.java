/*
 * Keeps WalfareFragment.currentPage in step with the pager indicator by writing the selected page
 * index on each selection. Scroll and scroll-state events are ignored, so currentPage changes only
 * through selections.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2.PageChangeListener;

class WalfarePageListener implements PageChangeListener {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIyMQ==");
    }

    WalfarePageListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    @Override
    public void onPageStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }
}
