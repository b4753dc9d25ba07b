/*
 * Grid adapter for ClassifyPanel: the base ArrayItemAdapter holds the list, and every cell is
 * built by handing the position, the recycled view and that list to ClassifyPanel.getItemView.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

class ClassifyItemAdapter extends ArrayItemAdapter<HCClassify.HCClassifyItem>{

        static {
            ELibrary.getLibrary().i1("MTIyNg==");
        }

        final ClassifyPanel panel;

        ClassifyItemAdapter(ClassifyPanel panel, Context context, ArrayList classifyItems) {
            super(context, classifyItems);
            this.panel = panel;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Passes the adapter's own items, so the panel binds from the list given to this
            // constructor.
            return panel.getItemView(position, convertView, items);
        }
    }
