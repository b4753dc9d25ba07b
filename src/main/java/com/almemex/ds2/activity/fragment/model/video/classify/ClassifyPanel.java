package com.almemex.ds2.activity.fragment.model.video.classify;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.bean.HCClassify;

import java.util.ArrayList;

/**
 * Panel that lays classify items out in a grid and listens for clicks on its cells.
 */
public class ClassifyPanel implements AdapterView.OnItemClickListener {

  static {
    // Runs once, when the class is first initialized, before any instance exists.
    ELibrary.getLibrary().i1("MTIyNQ==");
  }

  private Context context;
  private GridView gridView;
  private View footerView;
  private ArrayItemAdapter adapter;

  private ArrayList<HCClassify.HCClassifyItem> classifyItems = new ArrayList<>();
  private ArrayList<HCClassify.HCClassifyItem> sourceItems = new ArrayList<>();

  /**
   * Items are copied one by one, so later adds or removes on the caller's list leave sourceItems
   * unchanged. The item objects themselves are shared, and a null list throws.
   */
  public ClassifyPanel(Context context, ArrayList<HCClassify.HCClassifyItem> items) {
    this.context = context;
    for (int i = 0; i < items.size(); i++) {
      sourceItems.add(items.get(i));
    }
    // Runs after the copy so that sourceItems is already filled.
    initItems();
    footerView = createFooterView();
  }

  private void initItems() {
  }

  private View createFooterView() {
    return null;
  }

  public View getEmptyView() {
    return null;
  }

  public void refresh() {
  }

  private View getItemView(int position, View convertView, ArrayList<HCClassify.HCClassifyItem> items) {
    return null;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  }
}
