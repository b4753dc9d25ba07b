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
    }

    @Override
    protected void onReset() {
    }

    @Override
    public void setOffset(int offset) {
    }

    public float getOffset() {
        return 0;
    }

    private float computeOffset(int px) {
        return 0;
    }
}
