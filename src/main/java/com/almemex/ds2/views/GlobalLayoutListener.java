/*
 * Records the laid-out height of the group view's header content after the first global layout
 * pass, then unregisters itself so later layouts leave that height unchanged.
 */
package com.almemex.ds2.views;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XListGroupView groupView;

    static {
        ELibrary.getLibrary().i1("MTc2Ng==");
    }

    GlobalLayoutListener(final XListGroupView view) {
        this.groupView = view;
    }

    @Override
    public void onGlobalLayout() {
        groupView.mHeaderViewHeight = groupView.mHeaderViewContent.getHeight();
        groupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
