/*
 * List adapter over a public ArrayList that subclasses such as ILikeItemAdapter fill through
 * getView; its own getView only returns the recycled view, which is null for a new row. A null
 * list counts as empty, and an item's id is its position.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;

public class ArrayItemAdapter<T> extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MTA2OQ==");
    }

    public Context context;
    public ArrayList<T> items;

    public ArrayItemAdapter() {}

    public ArrayItemAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() { return items == null ? 0 : items.size(); }

    @Override
    public T getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return convertView; }
}
