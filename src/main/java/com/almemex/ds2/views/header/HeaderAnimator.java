/*
 * Base state for a header that follows scrolling. It holds the header view and its
 * ViewOffsetHelper, binds them in onAttach once the header is laid out, and passes scroll offsets
 * to the helper, raising any offset below minOffset to minOffset. onDetach resets the helper and
 * drops the bound header.
 */
package com.almemex.ds2.views.header;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

public abstract class HeaderAnimator {

    protected Context context;
    protected View view;
    protected View headerView;
    protected ViewOffsetHelper offsetHelper;
    protected int minOffset;
    protected int maxOffset;
    protected int position;

    static {
        ELibrary.getLibrary().i1("MTc3Ng==");
    }

    protected void onAttach() {
        setupViews();
        setPosition(position);
    }

    protected void setPosition(int position) {
        this.position = position;
        if (offsetHelper != null && headerView != null) {
            // The header's left edge is passed as both left and layout left, so the helper's left
            // offset is 0.
            offsetHelper.layoutView(headerView, position, headerView.getLeft(), headerView.getLeft());
        }
    }

    private void setupViews() {
        headerView = view;
        minOffset = 0;
        maxOffset = view != null ? view.getHeight() : 0;
    }

    protected void onDetach() {
        if (offsetHelper != null) {
            offsetHelper.onReset();
        }
        headerView = null;
    }

    public void setOffset(int offset) {
        if (offsetHelper != null) {
            offsetHelper.setOffset(Math.max(minOffset, offset));
        }
    }
}
