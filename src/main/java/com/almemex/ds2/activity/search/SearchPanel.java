/*
 * Builds a search bar with an overlay showing the saved keyword history and hot keyword tags. The
 * history is a list of strings, newest first, kept as a JSON array in shared preferences; initData
 * reads it once and each change writes it again. Every way of searching (keyboard action, search
 * button, history row, hot tag) ends in search. search moves the keyword to the front, saves,
 * hides the overlay and opens SearchResultActivity. The panel itself listens for taps on the text
 * field, the clear-history footer, the cancel button and the clear dialog's confirm button.
 */
package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.bean.SKbean;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.almemex.ds2.views.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * <p/>
 * 搜索面板
 */
public class SearchPanel implements View.OnClickListener {
    /**
     * The searched keywords, newest first, are kept in the preferences under this key.
     */
    private static final String HISTORY_KEY = "search_history";

    private Activity activity;
    private VideoNewFoundFragment fragment;

    public EditText searchEdit;
    public ImageView clearButton;

    public RelativeLayout historyContainer;
    public RelativeLayout resultContainer;

    private ListView suggestionList;
    private View loadingView;
    private FlowLayout historyLayout;
    private View footerView;
    private TextView hintView;
    private HistoryAdapter historyAdapter;
    private DualButtonDialog loadingDialog;
    private View emptyView;
    private LinearLayout tipLayout;
    private View contentView;
    /**
     * Starts false, so the setVisible call in initData leaves the overlay hidden until the field
     * is tapped.
     */
    private boolean visible = false;
    private AdapterView.OnItemClickListener itemClickListener = new SuggestionClickListener(this);
    private TextView.OnEditorActionListener editorActionListener = new EditorActionListener(this);

    static {
        ELibrary.getLibrary().i1("MTMzMQ==");
    }

    public SearchPanel(Activity activity, VideoNewFoundFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // Inflated without a parent; the owner places it through getContentView.
        contentView = LayoutInflater.from(activity).inflate(R.layout.content_search_panel, null);
        searchEdit = (EditText) contentView.findViewById(R.id.content_search_edit);
        clearButton = (ImageView) contentView.findViewById(R.id.content_search_clear);
        historyContainer = (RelativeLayout) contentView.findViewById(R.id.content_search_history);
        resultContainer = (RelativeLayout) contentView.findViewById(R.id.content_search_result);
        suggestionList = (ListView) contentView.findViewById(R.id.content_search_suggestions);
        loadingView = contentView.findViewById(R.id.content_search_loading);
        historyLayout = (FlowLayout) contentView.findViewById(R.id.content_search_hot);
        hintView = (TextView) contentView.findViewById(R.id.content_search_hot_label);
        emptyView = contentView.findViewById(R.id.content_search_empty);
        tipLayout = (LinearLayout) contentView.findViewById(R.id.content_search_tip);
        // The clear-history footer is inflated against the list but not attached, and it is added
        // before setAdapter.
        footerView = LayoutInflater.from(activity).inflate(R.layout.content_search_footer, suggestionList, false);
        suggestionList.addFooterView(footerView);
        // historyList is declared further down, but field initializers run before the constructor
        // body, so it already exists here.
        historyAdapter = new HistoryAdapter(activity, historyList);
        suggestionList.setAdapter(historyAdapter);
        suggestionList.setOnItemClickListener(itemClickListener);
        searchEdit.setOnEditorActionListener(editorActionListener);
        searchEdit.setOnClickListener(this);
        clearButton.setOnClickListener(new ClearClickListener(this));
        contentView.findViewById(R.id.content_search_button).setOnClickListener(new SearchClickListener(this));
        contentView.findViewById(R.id.content_search_cancel).setOnClickListener(this);
        footerView.setOnClickListener(this);
        // initData runs last because showHistory and setVisible need all the views found above.
        updateTheme();
        initData();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Shown, the history and hot keywords lie over the pages; hidden, only the search bar shows.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        historyContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The result container is hidden either way; only showSearchResult shows it.
        resultContainer.setVisibility(View.GONE);
        contentView.findViewById(R.id.content_search_cancel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public View getContentView() {
        return contentView;
    }

    private ArrayList<String> historyList = new ArrayList<String>();

    //搜索面板的显示数据
    public void showData(SKDataBean bean) {
        // Old tags are removed first, so each call shows exactly the keywords of bean; each tag
        // searches its own keyword.
        historyLayout.removeAllViews();
        for (SKbean keyword : bean.getKeywords()) {
            TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.content_search_tag, historyLayout, false);
            tag.setText(keyword.getKeyword());
            tag.setOnClickListener(new TagClickListener(this, keyword.getKeyword()));
            historyLayout.addView(tag);
        }
        // The label above the tags hides when the bean has no keywords.
        hintView.setVisibility(bean.getKeywords().isEmpty() ? View.GONE : View.VISIBLE);
    }

    //展示搜索结果
    /**
     * json is a page of search results (SearchContentBean) for the keyword next: with videos the
     * result screen opens, without them the panel says nothing was found.
     */
    public void showSearchResult(String json, String next) {
        loadingView.setVisibility(View.GONE);
        SearchContentBean bean = new Gson().fromJson(json, SearchContentBean.class);
        // A null bean or an empty list keeps the panel open and shows the empty view in the result
        // container. With results, the keyword next opens the result screen without entering the
        // history.
        if (bean == null || bean.getList().isEmpty()) {
            historyContainer.setVisibility(View.GONE);
            resultContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            setVisible(false);
            Intent intent = new Intent(activity, SearchResultActivity.class);
            intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, next);
            activity.startActivity(intent);
        }
    }

    /**
     * A search for keyword: an empty one is refused; otherwise it goes first in the history and
     * its results open.
     */
    void search(String keyword) {
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            Toast.makeText(activity, R.string.content_search_keyword_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Removing before inserting at 0 keeps each keyword once; e.g. with history [b, a], a
        // search for "a" gives [a, b].
        historyList.remove(keyword);
        historyList.add(0, keyword);
        saveHistory();
        showHistory();
        setVisible(false);
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, keyword);
        activity.startActivity(intent);
    }

    //保存历史记录
    private void saveHistory() {
        // The whole list is written each time, e.g. ["a","b"], replacing what was saved before.
        SharedPrefsUtil.putString(HISTORY_KEY, new Gson().toJson(historyList));
    }

    @Override
    public void onClick(View v) {
        if (v == searchEdit) {
            setVisible(true);
        } else if (v == footerView) {
            clearHistory();
        } else if (v.getId() == R.id.content_search_cancel) {
            setVisible(false);
        } else if (v.getId() == R.id.dialog_right) {
            historyList.clear();
            saveHistory();
            showHistory();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The saved JSON array is parsed back in the saved order, so the newest keyword stays
        // first.
        String saved = SharedPrefsUtil.getString(HISTORY_KEY);
        if (!saved.isEmpty()) {
            historyList.addAll((ArrayList<String>) new Gson().fromJson(saved, new TypeToken<ArrayList<String>>() {}.getType()));
        }
        showHistory();
        setVisible(visible);
    }

    public void showHistory() {
        // The adapter is notified first so the list shows the change; the tip and the list hide
        // together when no keyword is left.
        historyAdapter.notifyDataSetChanged();
        int shown = historyList.isEmpty() ? View.GONE : View.VISIBLE;
        tipLayout.setVisibility(shown);
        suggestionList.setVisibility(shown);
    }

    public void hideHistory() {
        tipLayout.setVisibility(View.GONE);
        suggestionList.setVisibility(View.GONE);
    }

    @SuppressLint("ResourceAsColor")
    public void updateTheme() {
        searchEdit.setTextColor(activity.getResources().getColor(R.color.content_search_text));
        searchEdit.setHintTextColor(activity.getResources().getColor(R.color.content_search_hint));
        hintView.setTextColor(activity.getResources().getColor(R.color.content_search_hint));
    }

    /**
     * Asks first; the dialog's confirm button comes back to onClick.
     */
    @SuppressLint("ResourceAsColor")
    private void clearHistory() {
        loadingDialog = new DualButtonDialog(activity, activity.getString(R.string.content_search_clear_confirm),
                activity.getString(R.string.content_cancel), activity.getString(R.string.content_ok),
                R.color.content_search_hint, R.color.content_search_text, null, this);
        loadingDialog.show();
    }

    /**
     * Caches a row's views in its tag, so recycled rows skip findViewById.
     */
    static class HistoryViewHolder {
        ImageView iconView;
        TextView titleView;
    }

    class HistoryAdapter extends ArrayItemAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTMzMA==");
        }

        public HistoryAdapter(Context context, ArrayList<String> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.content_search_history_item, parent, false);
                holder = new HistoryViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.content_search_history_delete);
                holder.titleView = (TextView) convertView.findViewById(R.id.content_search_history_text);
                convertView.setTag(holder);
            } else {
                holder = (HistoryViewHolder) convertView.getTag();
            }
            holder.titleView.setText(getItem(position));
            // A new listener is set on every bind because a recycled row may now show a different
            // position.
            holder.iconView.setOnClickListener(new HistoryDeleteListener(this, position));
            return convertView;
        }

        /**
         * One keyword leaves the history.
         */
        void remove(int position) {
            // Removes by position from the adapter's items, then saves and redraws through the
            // outer panel.
            items.remove(position);
            saveHistory();
            showHistory();
        }
    }
}
