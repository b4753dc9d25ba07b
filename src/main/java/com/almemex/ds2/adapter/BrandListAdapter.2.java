package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * List adapter that mixes header rows with several kinds of brand rows. All its row kinds have to
 * fit within the four view types reported below.
 */
public class BrandListAdapter extends BaseAdapter {

    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("MTEwOA==");
    }

    private ArrayList<Object> items = new ArrayList<>();
    /**
     * A set, so each position in items is marked as a header at most once.
     */
    private HashSet<Integer> headerPositions = new HashSet<>();

    @Override
    public int getCount() { return 0; }

    @Override
    public Object getItem(int position) { return null; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return null; }

    private View buildHeaderView(int position, Context context, View parent) { return null; }

    public boolean isHeader(int position) { return false; }

    private View buildTopBrandView(int position, Context context, View parent) { return null; }

    private View buildAuthorBrandView(int position, Context context, View parent) { return null; }

    private View buildBrandView(int position, Context context, View parent) { return null; }

    @Override
    public int getItemViewType(int position) { return 0; }

    /**
     * getItemViewType must return only 0 to 3. A value outside that range makes ListView recycling
     * fail.
     */
    @Override
    public int getViewTypeCount() { return 4; }

    public void add(Object obj) {}

    public void setItems(ArrayList<Object> items) {}

    public void addItems(ArrayList<Object> items) {}

    public void clear() {}

    public int positionOf(Object obj) { return 0; }
}
