/*
 * Grid adapter for a ClassifyFragment in any mode other than 0, which lists the categories after
 * the sixth. Its cells come from ClassifyFragment.getItemView, the same builder
 * ClassifyPageAdapter uses.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

class ClassifyRowAdapter extends ArrayItemAdapter<HCClassify.HCClassifyItem>{
  
    static {
      ELibrary.getLibrary().i1("MTIyOQ==");
    }

    final ClassifyFragment fragment;

    ClassifyRowAdapter(ClassifyFragment fragment, Context context, ArrayList classifyItems) {
      super(context, classifyItems);
      this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return fragment.getItemView(position, convertView, items);
    }
  }
