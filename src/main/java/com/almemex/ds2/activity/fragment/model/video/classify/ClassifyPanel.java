/*
 * Builds a standalone category grid with a hint line under it, for a screen to show when it has no
 * other content. The constructor copies the given categories into sourceItems, and initItems
 * mirrors them into classifyItems, the list the ClassifyItemAdapter reads. getEmptyView builds the
 * grid once and afterwards returns the same container; refresh and the cell builder depend on it
 * having run first. Taps arrive through onItemClick and open SearchResultActivity for the tapped
 * category.
 */
package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.edog.ELibrary;
import com.almemex.ds2.views.WebImageView;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.R;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.content.Intent;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

public class ClassifyPanel implements AdapterView.OnItemClickListener {

  static {
    ELibrary.getLibrary().i1("MTIyNQ==");
  }

  private Context context;
  private GridView gridView;
  private View footerView;
  private ArrayItemAdapter adapter;

  /**
   * The list the adapter shows. initItems refills it in place, so the adapter keeps holding the
   * same reference.
   */
  private ArrayList<HCClassify.HCClassifyItem> classifyItems = new ArrayList<>();
  /**
   * A private copy of the constructor's list, so later adds or removes on the caller's list do not
   * reach the grid.
   */
  private ArrayList<HCClassify.HCClassifyItem> sourceItems = new ArrayList<>();

  public ClassifyPanel(Context context, ArrayList<HCClassify.HCClassifyItem> items) {
    this.context = context;
    for (int i = 0; i < items.size(); i++) {
      sourceItems.add(items.get(i));
    }
    initItems();
    // Built once here and attached in getEmptyView.
    footerView = createFooterView();
  }

  private void initItems() {
    classifyItems.clear();
    classifyItems.addAll(sourceItems);
  }

  private View createFooterView() {
    TextView hint = new TextView(context);
    hint.setText(R.string.home_classify_hint);
    hint.setGravity(Gravity.CENTER);
    // Padding is in pixels: 16 above and 16 below the centred hint.
    hint.setPadding(0, 16, 0, 16);
    return hint;
  }

  /**
   * The category grid with its hint below, shown while there is nothing else to show.
   */
  public View getEmptyView() {
    // Only the first call builds the container. Later calls return the same parent, so the footer
    // view, which can have only one parent, is added just once.
    if (gridView == null) {
      LinearLayout emptyView = new LinearLayout(context);
      emptyView.setOrientation(LinearLayout.VERTICAL);
      gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.home_classify_grid, emptyView, false);
      adapter = new ClassifyItemAdapter(this, context, classifyItems);
      gridView.setAdapter(adapter);
      gridView.setOnItemClickListener(this);
      emptyView.addView(gridView);
      emptyView.addView(footerView);
    }
    // The grid's parent is the vertical LinearLayout built above, holding the grid and then the
    // hint.
    return (View) gridView.getParent();
  }

  /**
   * Needs getEmptyView to have run, since adapter is first set there.
   */
  public void refresh() {
    initItems();
    adapter.notifyDataSetChanged();
  }

  /**
   * Unlike ClassifyFragment.getItemView, it sets no tag or click listener; taps reach onItemClick
   * by position instead.
   */
  View getItemView(int position, View convertView, ArrayList<HCClassify.HCClassifyItem> items) {
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.home_item_classify_cell, gridView, false);
    }
    HCClassify.HCClassifyItem item = items.get(position);
    ((WebImageView) convertView.findViewById(R.id.home_classify_logo)).load(item.getLogo());
    ((TextView) convertView.findViewById(R.id.home_classify_cell_name)).setText(item.getName());
    return convertView;
  }

  /**
   * A category opens its videos.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes classifyItems, the same list the adapter shows.
    HCClassify.HCClassifyItem item = classifyItems.get(position);
    Intent intent = new Intent(context, SearchResultActivity.class);
    intent.putExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, item.getId());
    intent.putExtra(SearchResultActivity.EXTRA_TITLE, item.getName());
    context.startActivity(intent);
  }
}
