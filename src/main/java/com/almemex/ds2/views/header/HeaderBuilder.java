/*
 * A fluent builder that collects a header view, a starting position and a ViewOffsetHelper, then
 * creates a HeaderAnimator from them. from returns a GridHeaderBuilder tied to a HeaderGridView,
 * whose build creates a GridHeaderAnimator. That constructor adds the view to the grid at once.
 * Each setter returns the builder so calls chain, and the settings take effect only when build
 * runs.
 */
package com.almemex.ds2.views.header;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.views.HeaderGridView;

public abstract class HeaderBuilder {

    protected final Context context;
    protected View view;
    protected int position;
    protected ViewOffsetHelper offsetHelper;

    static {
        ELibrary.getLibrary().i1("MTc3OA==");
    }

    public abstract HeaderAnimator build();

    protected HeaderBuilder(Context context) {
        this.context = context;
        this.position = 0;
    }

    public static GridHeaderBuilder from(HeaderGridView gridView) {
        return new GridHeaderBuilder(gridView);
    }

    public HeaderBuilder inflate(@LayoutRes int layoutRes, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the view is not
        // added to it.
        this.view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return this;
    }

    public HeaderBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * This applies only when the current view is a TextView and does nothing otherwise, so set the
     * view first.
     */
    public HeaderBuilder setTitle(@StringRes int res) {
        if (view instanceof TextView) {
            ((TextView) view).setText(res);
        }
        return this;
    }


    public HeaderBuilder setOffset(int offset) {
        this.position = offset;
        return this;
    }


    public HeaderBuilder setOffsetHelper(ViewOffsetHelper offsetHelper) {
        this.offsetHelper = offsetHelper;
        return this;
    }


    public static class GridHeaderBuilder extends HeaderBuilder {
        private final HeaderGridView gridView;

        static {
            ELibrary.getLibrary().i1("MTc3OQ==");
        }

        protected GridHeaderBuilder(HeaderGridView gridView) {
            super(gridView.getContext());
            this.gridView = gridView;
        }

        @Override
        public HeaderAnimator build() {
            return createAnimator();
        }

        public GridHeaderAnimator createAnimator() {
            return new GridHeaderAnimator(context, gridView, view, position, offsetHelper);
        }
    }
}
