package com.almemex.ds2.views.header;

import com.edog.ELibrary;

/**
 * This supplies the three abstract hooks of ViewOffsetHelper. The offset is held as a float, while
 * setOffset receives an int.
 */
public class ScrollOffsetHelper extends ViewOffsetHelper {
    private float offset;

    static {
        ELibrary.getLibrary().i1("MTc3NA==");
    }

    @Override
    protected void onPrepare() {
        offset = 0;
    }

    @Override
    protected void onReset() {
        offset = 0;
        if (getView() != null) {
            getView().setTranslationY(0);
        }
    }

    @Override
    public void setOffset(int offset) {
        this.offset = computeOffset(offset);
        if (getView() != null) {
            // The view moves up with the content, by as much as it was scrolled.
            getView().setTranslationY(-this.offset);
        }
    }

    public float getOffset() {
        return offset;
    }

    private float computeOffset(int px) {
        // Nothing moves for a scroll above the view's own top.
        return Math.max(0, px - getOffsetTop());
    }
}
