package com.almemex.ds2.views.header;

import com.edog.ELibrary;

/**
 * This extends the float-offset helper and adds a header reference and scrolling state. Scrolling
 * starts false.
 */
public class HeaderScrollHelper extends ScrollOffsetHelper {

    protected HeaderBuilder.GridHeaderBuilder header;
    private boolean scrolling = false;
    private float headerOffset;

    static {
        ELibrary.getLibrary().i1("MTc3NQ==");
    }

    public HeaderScrollHelper() {
        super();
    }

    @Override
    protected void onReset() {
    }


    public HeaderBuilder.GridHeaderBuilder getHeader() {
        return null;
    }

    @Override
    public void setOffset(int offset) {
    }


    public float getHeaderOffset() {
        return 0;
    }
}
