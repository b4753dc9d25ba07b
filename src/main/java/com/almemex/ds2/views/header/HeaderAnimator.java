package com.almemex.ds2.views.header;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

/**
 * The fields are protected so that subclasses such as GridHeaderAnimator can assign them directly
 * in their own constructors.
 */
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
    }

    protected void setPosition(int position) {
    }

    private void setupViews() {
    }

    protected void onDetach() {
    }

    public void setOffset(int offset) {
    }
}
