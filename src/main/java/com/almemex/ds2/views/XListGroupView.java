/*
 * An expandable list with a pull-down header that triggers a refresh and a pull-up footer that
 * triggers loading more items. Touch moves in onTouchEvent stretch the header's visible height or
 * the footer's bottom margin. On release the list decides whether to start a refresh or a load,
 * then animates the stretch back with a Scroller that computeScroll advances frame by frame. The
 * view is its own scroll listener, so it can track the total item count, and it forwards scroll
 * events to the listener given through setOnScrollListener. The header's full height comes from
 * GlobalLayoutListener after layout, and the footer is added on the first setAdapter call.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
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
     * Host callbacks. onRefresh fires when a pull-down is released beyond the header's full
     * height. onLoadMore fires on a footer tap, or when a pull-up is released beyond the
     * threshold.
     */
    public interface IXListViewListener {
        public void onRefresh();
        public void onLoadMore();
    }

    /**
     * Raw Y of the last touch event; -1 means no gesture is in progress, and the next event seeds
     * it.
     */
    private float mLastY = -1;

    /**
     * The caller's listener; it receives events through this view's own onScroll and
     * onScrollStateChanged.
     */
    private OnScrollListener mScrollListener;

    private Scroller mScroller;

    private boolean mEnablePullRefresh = true;
    /**
     * Starts true. Until stopRefresh clears it, dragging does not switch the header between ready
     * and normal, and a release that leaves the header at most fully shown keeps it there.
     */
    private boolean mPullRefreshing = true;

    // extra flag
    private boolean mIsFooterReady;


    private TextView mHeaderTimeView;
    /**
     * Full height of the header content, set after layout by GlobalLayoutListener; a release
     * beyond this starts a refresh.
     */
    int mHeaderViewHeight;
    RelativeLayout mHeaderViewContent;
    private boolean mEnablePullLoad;
    /**
     * True from startLoadMore until stopLoadMore; while set, a pull release does not start another
     * load.
     */
    private boolean mPullLoading;

    /**
     * Footer bottom margin in pixels beyond which a released pull-up starts loading.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger travel is divided by this, so a 90-pixel drag stretches the header or footer by 50
     * pixels.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * Duration in milliseconds of the spring-back animation.
     */
    private static final int SCROLL_DURATION = 400;

    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;

    /**
     * Which view the running Scroller animation applies to: SCROLLBACK_HEADER or
     * SCROLLBACK_FOOTER.
     */
    private int mScrollBack;

    private XListViewHeader mHeaderView;

    private XListViewFooter mFooterView;

    private IXListViewListener mListViewListener;
    /**
     * Latest total from onScroll; compared with the last visible position to tell when the list
     * end is showing.
     */
    private int mTotalItemCount;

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

    /**
     * Shared setup for all constructors: the spring-back scroller, the header added as a list
     * header, and the footer created but not yet added.
     */
    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // XListGroupView needs the scroll events itself and passes them on to the user's listener.
        super.setOnScrollListener(this);

        mHeaderView = new XListViewHeader(context);
        mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        addHeaderView(mHeaderView);

        mFooterView = new XListViewFooter(context);

        // The header's full height is known only after layout.
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes last, and only once.
        if (mIsFooterReady == false) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    /**
     * Same once-only footer setup as the ListAdapter overload, for an expandable adapter.
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (mIsFooterReady == false) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // The header content is hidden while pull refresh is off.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Enabling clears any loading flag, shows the footer and installs a ClickListener so a tap
     * starts loading. Disabling hides the footer and removes the tap handler.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(new ClickListener(this));
        }
    }

    /**
     * Called by the host when its refresh finishes. It clears the flag and springs the header back
     * to 0, and does nothing if no refresh is marked.
     */
    public void stopRefresh() {
        if (mPullRefreshing == true) {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
    }

    /**
     * Called by the host when loading finishes. Only the footer state returns to normal, because
     * the margin was already reset on release.
     */
    public void stopLoadMore() {
        if (mPullLoading == true) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTimeView.setText(time);
    }

    /**
     * Only listeners implementing OnXScrollListener hear about header drags and spring-back steps.
     */
    private void invokeOnScrolling() {
        if (mScrollListener instanceof OnXScrollListener) {
            OnXScrollListener l = (OnXScrollListener) mScrollListener;
            l.onXScrolling(this);
        }
    }

    /**
     * Adds delta to the header's visible height and, when pull refresh is enabled and no refresh
     * is running, marks it ready once it exceeds the full height. For example, with a full height
     * of 60, a visible height of 55 plus a delta of 10 gives 65 and the ready state.
     * setSelection(0) keeps the list pinned at its top while the header grows.
     */
    private void updateHeaderHeight(float delta) {
        mHeaderView.setVisiableHeight((int) delta + mHeaderView.getVisiableHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                mHeaderView.setState(XListViewHeader.STATE_READY);
            } else {
                mHeaderView.setState(XListViewHeader.STATE_NORMAL);
            }
        }
        setSelection(0);
    }

    /**
     * Animates the header from its visible height to 0, or to its full height when a refresh is
     * running and the header was pulled further. For example, refreshing at 90 with a full height
     * of 60 scrolls by -30 to 60.
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header shown at most fully stays where it is.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        int finalHeight = 0;
        if (mPullRefreshing && height > mHeaderViewHeight) {
            finalHeight = mHeaderViewHeight;
        }
        // Tells computeScroll to apply the scroller's values to the header rather than the footer.
        mScrollBack = SCROLLBACK_HEADER;
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        // The redraw calls computeScroll, which runs the first animation step.
        invalidate();
    }

    /**
     * The footer's stretch is stored as its bottom margin. While loading is enabled and not
     * running, a margin above PULL_LOAD_MORE_DELTA marks it ready; for example, 40 plus a delta of
     * 20 gives 60, which passes 50.
     */
    private void updateFooterHeight(float delta) {
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            if (height > PULL_LOAD_MORE_DELTA) {
                mFooterView.setState(XListViewFooter.STATE_READY);
            } else {
                mFooterView.setState(XListViewFooter.STATE_NORMAL);
            }
        }
        mFooterView.setBottomMargin(height);
    }

    /**
     * Animates the bottom margin back to 0; a margin of 0 or less needs no animation.
     */
    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    /**
     * Marks loading, shows the loading state and notifies the listener. It is called on a pull
     * release here and on a footer tap from ClickListener.
     */
    void startLoadMore() {
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds mLastY if this gesture reached the method without an ACTION_DOWN first, so the
        // first move has a delta of zero.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    // At the top and pulled down, or the header already shows.
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                    invokeOnScrolling();
                } else if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // At the bottom and pulled up, or the footer already stretched.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Any other action, such as up or cancel, ends the gesture and decides what the
            // release triggers.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // A refresh starts only when the header was pulled beyond its full height.
                    if (mEnablePullRefresh && mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                        mPullRefreshing = true;
                        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    // Runs whether or not a refresh started: it hides the header, or holds it at
                    // full height while refreshing.
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    // The footer must be stretched beyond 50 pixels of margin, and no load may be
                    // running.
                    if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA && !mPullLoading) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The list still handles every event itself, so ordinary scrolling and clicks keep
        // working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // True while a spring-back runs; each frame applies the current Y and posts another redraw
        // until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLLBACK_HEADER) {
                mHeaderView.setVisiableHeight(mScroller.getCurrY());
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
            invokeOnScrolling();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The total is kept to tell when the last item shows.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * A scroll listener that is also told through onXScrolling when the header is dragged or
     * either view springs back.
     */
    public interface OnXScrollListener extends OnScrollListener {
        public void onXScrolling(View view);
    }
}
