package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.views.FlowLayout;

import java.util.ArrayList;

/**
 * <p/>
 * 搜索面板
 */
public class SearchPanel implements View.OnClickListener {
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
    /**
     * The panel starts hidden.
     */
    private boolean visible = false;
    /**
     * Field initializers run before the constructor body, so activity and fragment are still null
     * here; listener constructors must only store the panel.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SuggestionClickListener(this);
    private TextView.OnEditorActionListener editorActionListener = new EditorActionListener(this);

    static {
        ELibrary.getLibrary().i1("MTMzMQ==");
    }

    /**
     * Both references are kept for the panel's whole life, so the panel must not outlive the
     * activity.
     */
    public SearchPanel(Activity activity, VideoNewFoundFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public boolean isVisible() {
        return false;
    }

    public void setVisible(boolean visible) {
    }

    public View getContentView() {
        return null;
    }

    /**
     * Created at declaration, so history is never null, even before initData runs.
     */
    private ArrayList<String> historyList = new ArrayList<String>();

    //搜索面板的显示数据
    public void showData(SKDataBean bean) {
    }

    //展示搜索结果
    public void showSearchResult(String json, String next) {
    }

    //保存历史记录
    private void saveHistory() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }

    public void showHistory() {
    }

    public void hideHistory() {
    }

    @SuppressLint("ResourceAsColor")
    public void updateTheme() {
    }

    @SuppressLint("ResourceAsColor")
    private void clearHistory() {
    }

    /**
     * Static nested class, so a holder keeps no reference to the panel; it caches row views
     * between getView calls.
     */
    static class HistoryViewHolder {
        ImageView iconView;
        TextView titleView;
    }

    /**
     * Inner class: each adapter holds an implicit reference to its SearchPanel.
     */
    class HistoryAdapter extends ArrayItemAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTMzMA==");
        }

        public HistoryAdapter(Context context, ArrayList<String> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }
}
