/*
 * Waits for the header view's first global layout and removes itself so it runs only once. It then
 * calls the animator's onAttach, which reads the header height that is now known.
 */
package com.almemex.ds2.views.header;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class HeaderAnimatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final HeaderAnimator animator;

    static {
        ELibrary.getLibrary().i1("MTc3Nw==");
    }

    HeaderAnimatorLayoutListener(final HeaderAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onGlobalLayout() {
        animator.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        animator.onAttach();
    }
}
