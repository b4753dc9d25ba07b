package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.XListViewFooter;
import com.almemex.ds2.views.xlist.XListViewHeader;

/**
 * suppert both pull to refresh and load more
 */
public class XListGroupView extends ExpandableListView implements AbsListView.OnScrollListener {

    static {
        ELibrary.getLibrary().i1("MTc3MQ==");
    }

    /**
     * Callers get one callback when the list is pulled down and another when more items are
     * requested.
     */
    public interface IXListViewListener {
        public void onRefresh();
        public void onLoadMore();
    }

    /**
     * Starts at -1, outside the range of normal touch positions.
     */
    private float mLastY = -1;

    private OnScrollListener mScrollListener;

    private Scroller mScroller;

    private boolean mEnablePullRefresh = true;
    /**
     * Refresh is treated as in progress from construction until this flag is cleared.
     */
    private boolean mPullRefreshing = true;

    // extra flag
    private boolean mIsFooterReady;


    private TextView mHeaderTimeView;
    private int mHeaderViewHeight;
    private RelativeLayout mHeaderViewContent;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;

    private static final int PULL_LOAD_MORE_DELTA = 50;
    private static final float OFFSET_RADIO = 1.8f;

    private static final int SCROLL_DURATION = 400;

    /**
     * These are the only two values named for mScrollBack, telling whether a scroll-back applies
     * to the header or the footer.
     */
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;

    private int mScrollBack;

    private XListViewHeader mHeaderView;

    private XListViewFooter mFooterView;

    private IXListViewListener mListViewListener;
    private int mTotalItemCount;

    /**
     * All three constructors end in initWithContext, so every creation path, whether from code or
     * XML, gets the same setup.
     */
    public XListGroupView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
    }

    public void setPullRefreshEnable(boolean enable) {
    }

    public void setPullLoadEnable(boolean enable) {
    }

    public void stopRefresh() {
    }

    public void stopLoadMore() {
    }

    public void setRefreshTime(String time) {
    }

    private void invokeOnScrolling() {
    }

    private void updateHeaderHeight(float delta) {
    }

    private void resetHeaderHeight() {
    }

    private void updateFooterHeight(float delta) {
    }

    private void resetFooterHeight() {
    }

    private void startLoadMore() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void computeScroll() {
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void setXListViewListener(IXListViewListener l) {
    }

    /**
     * This adds onXScrolling to the platform scroll listener, so an implementation must also
     * handle the standard scroll callbacks.
     */
    public interface OnXScrollListener extends OnScrollListener {
        public void onXScrolling(View view);
    }
}
