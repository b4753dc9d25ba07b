/*
 * Keeps a list valid while it has no rows: a count of 0, no items, and ids equal to positions.
 */
package com.almemex.ds2.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The adapter a BaseScrollFragment2 starts with: no rows until the page sets its own.
 */
class ScrollListAdapter extends BaseAdapter {

    final BaseScrollFragment2 fragment;

    ScrollListAdapter(final BaseScrollFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // With a count of 0, the list never asks for a row view, so getView is not reached while
        // this adapter is set.
        return 0;
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        // Position as id, so the ids never repeat within the list.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return convertView;
    }
}
