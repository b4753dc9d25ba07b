/*
 * Shows one page of category cells in a grid. Mode 0 takes the first six categories; any other
 * mode takes the ones after the sixth. The two-argument constructor splits the list once, and
 * onCreateView then picks ClassifyPageAdapter or ClassifyRowAdapter by mode. Both adapters call
 * back into getItemView to build each cell, and each cell carries its category as its tag, so
 * onClick can read it and open SearchResultActivity with that category's id and name.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.edog.ELibrary;
import com.almemex.ds2.views.WebImageView;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.R;
import android.widget.TextView;
import android.widget.BaseAdapter;
import android.content.Intent;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

public class ClassifyFragment extends BaseFragment {

  static {
    ELibrary.getLibrary().i1("MTIyNw==");
  }

  private GridView gridView;

  private ArrayList<HCClassify.HCClassifyItem> items;
  private ArrayList<HCClassify.HCClassifyItem> firstItems = new ArrayList<HCClassify.HCClassifyItem>();
  private ArrayList<HCClassify.HCClassifyItem> restItems = new ArrayList<HCClassify.HCClassifyItem>();
  /**
   * Stays -1 unless the two-argument constructor sets it. A fragment made with the empty
   * constructor keeps -1, so it takes the non-zero branch and shows restItems, which is empty.
   */
  private int mode = -1;

  @SuppressLint("ValidFragment") public ClassifyFragment() {
  }

  @SuppressLint("ValidFragment") public ClassifyFragment(ArrayList<HCClassify.HCClassifyItem> items, int mode) {

    // items must not be null, because its size is read straight away.
    this.items = items;
    this.mode = mode;

    if (mode == 0) {
      // Caps the slice at six: 10 items copy indices 0 to 5, and 4 items copy all 4.
      int count = items.size() >= 6 ? 6 : items.size();
      for (int i = 0; i < count; i++) {
        firstItems.add(items.get(i));
      }
    } else {
      // Counts what lies past the sixth item: 10 items give a count of 4 and copy indices 6 to 9,
      // while 6 or fewer give 0 and copy nothing.
      int count = items.size() >= 6 ? items.size() - 6 : 0;
      for (int i = 0; i < count; i++) {
        restItems.add(items.get(i + 6));
      }
    }
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    gridView = (GridView) inflater.inflate(R.layout.home_classify_grid, container, false);
    if (mode == 0) {
      gridView.setAdapter(new ClassifyPageAdapter(this, getActivity(), firstItems));
    } else {
      gridView.setAdapter(new ClassifyRowAdapter(this, getActivity(), restItems));
    }
    return gridView;
  }

  /**
   * Works only once onCreateView has set gridView and its adapter.
   */
  public void refresh() {
    ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
  }

  /**
   * A category cell: its logo and name; a tap opens its videos.
   */
  protected View getItemView(int position, View convertView, ArrayList<HCClassify.HCClassifyItem> items) {
    if (convertView == null) {
      // A recycled cell skips the inflate, and all the bindings below run again, so nothing of the
      // previous item stays on it.
      convertView = LayoutInflater.from(getActivity()).inflate(R.layout.home_item_classify_cell, gridView, false);
    }
    HCClassify.HCClassifyItem item = items.get(position);
    ((WebImageView) convertView.findViewById(R.id.home_classify_logo)).load(item.getLogo());
    ((TextView) convertView.findViewById(R.id.home_classify_cell_name)).setText(item.getName());
    // The tag is how onClick finds the category. It is set on every bind, so a recycled cell
    // points at its new item.
    convertView.setTag(item);
    convertView.setOnClickListener(this);
    return convertView;
  }

  @Override
  public void onClick(View v) {
    // Reads the item that getItemView stored as the tag of the tapped cell.
    HCClassify.HCClassifyItem item = (HCClassify.HCClassifyItem) v.getTag();
    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
    intent.putExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, item.getId());
    intent.putExtra(SearchResultActivity.EXTRA_TITLE, item.getName());
    startActivity(intent);
  }
}
