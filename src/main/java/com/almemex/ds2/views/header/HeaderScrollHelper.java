/*
 * A ScrollOffsetHelper that also remembers whether the last offset was positive and what
 * translation resulted. setOffset lets the parent compute and apply the translation, then copies
 * it into headerOffset; onReset clears both.
 */
package com.almemex.ds2.views.header;

import com.edog.ELibrary;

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
        super.onReset();
        scrolling = false;
        headerOffset = 0;
    }


    public HeaderBuilder.GridHeaderBuilder getHeader() {
        return header;
    }

    @Override
    public void setOffset(int offset) {
        super.setOffset(offset);
        scrolling = offset > 0;
        headerOffset = getOffset();
    }


    public float getHeaderOffset() {
        return headerOffset;
    }
}
