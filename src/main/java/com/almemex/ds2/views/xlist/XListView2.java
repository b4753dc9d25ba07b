/*
 * ListView whose header and footer stretch under touch. onTouchEvent turns drags at the top into
 * header height and drags at the bottom into footer bottom margin, both damped by 1.8. On release
 * it decides whether to start a refresh or a load, then animates the stretch back with a Scroller
 * that computeScroll steps frame by frame. mPullRefreshing and mPullLoading allow one refresh and
 * one load at a time, and the caller must end them with stopRefresh and stopLoadMore.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.almemex.ds2.R;

/**
 * ListView with pull-to-refresh (header) and load-more (footer), reporting to a ListLoadListener.
 */
public class XListView2 extends ListView implements AbsListView.OnScrollListener {

    /**
     * onRefresh when the list is pulled down (or refresh() / autoRefresh() is called), onLoadMore
     * when the footer is pulled up or tapped, onScrollChanged when a scroll brings the last item
     * into view, onPullEnd when a pull is let go, onLoadFinish when loading more stops.
     */
    public interface ListLoadListener {
        void onRefresh();

        void onLoadMore();

        default void onScrollChanged() {
        }

        default void onRetry() {
        }

        default void onLoadFinish() {
        }

        default void onPullEnd() {
        }
    }

    /**
     * Footer bottom margin, in pixels, past which a released pull starts a load.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger travel is divided by this, so the header or footer moves 1 px for every 1.8 px
     * dragged.
     */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int SCROLL_DURATION = 400;
    /**
     * Tells computeScroll whether mScroller is driving the header height or the footer margin;
     * they share one Scroller, so only one of them animates at a time.
     */
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;

    /**
     * -1 means no drag is under way, so the next event takes its raw Y as the starting point.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    private int mScrollBack;
    /**
     * The outside scroll listener; the list keeps itself as the platform listener and forwards
     * every callback here.
     */
    private OnScrollListener mScrollListener;
    private ListLoadListener mListener;

    private XListViewHeader mHeaderView;
    private RelativeLayout mHeaderViewContent;
    /**
     * Full height of the header content: pulling past it arms a refresh, and a refreshing header
     * rests at it.
     */
    private int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private XListViewFooter mFooterView;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;

    /**
     * Total rows as last reported by onScroll, header and footer included; the last-row checks
     * compare against it.
     */
    private int mTotalItemCount;

    public XListView2(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // The list registers itself through super, because the overridden setOnScrollListener only
        // stores an outside listener.
        super.setOnScrollListener(this);

        mHeaderView = new XListViewHeader(context);
        mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        // Added before any adapter is set, so the header is always the first row; it starts at
        // height 0.
        addHeaderView(mHeaderView);

        mFooterView = new XListViewFooter(context);
        // The footer starts collapsed and is only added in setAdapter; setPullLoadEnable(true)
        // shows it.
        mFooterView.hide();

        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself after the first layout, so later size changes of the
                // header content do not update mHeaderViewHeight.
                mHeaderViewHeight = mHeaderViewContent.getHeight();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes after every other footer, and only once.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(ListLoadListener l) {
        mListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE keeps the content's space, so pulling still stretches the header, but it shows
        // nothing and a release starts no refresh.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            // Enabling clears any running load and resets the footer hint; a tap on the footer
            // loads only when no load is running.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mPullLoading) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** Starts a refresh as if the list had been pulled: the header shows it, the listener loads. */
    public void refresh() {
        // While a refresh is running, repeat calls do nothing, so the listener gets one onRefresh
        // per refresh until stopRefresh.
        if (mPullRefreshing) {
            return;
        }
        mPullRefreshing = true;
        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /** Like refresh(), with the header opening to its full height. */
    public void autoRefresh() {
        if (mPullRefreshing) {
            return;
        }
        int height = mHeaderViewHeight > 0 ? mHeaderViewHeight : mHeaderViewContent.getLayoutParams().height;
        mScrollBack = SCROLLBACK_HEADER;
        // Opens the header from 0 to full height through computeScroll; refresh then sets the
        // refreshing flag, so a later resetHeaderHeight keeps the header open.
        mScroller.startScroll(0, 0, 0, height, SCROLL_DURATION);
        invalidate();
        refresh();
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderView.setState(XListViewHeader.STATE_NORMAL);
            // mPullRefreshing is cleared first, so the reset collapses the header all the way to
            // 0.
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        // Only a running load is ended, and only then does the listener receive onLoadFinish.
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            if (mListener != null) {
                mListener.onLoadFinish();
            }
        }
    }

    private void startLoadMore() {
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private void updateHeaderHeight(float delta) {
        // Grows or shrinks the header by the damped drag; setVisiableHeight clamps any negative
        // result to 0.
        mHeaderView.setVisiableHeight((int) delta + mHeaderView.getVisiableHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // While not refreshing, the state turns to ready once the header is taller than its
            // content, for example 121 px over 120 px of content, so letting go then starts a
            // refresh.
            mHeaderView.setState(mHeaderView.getVisiableHeight() > mHeaderViewHeight
                    ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
        }
        // Keeps the list at its first row, so the growing header stays in view instead of the rows
        // scrolling.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = mHeaderView.getVisiableHeight();
        // A collapsed header needs nothing; a refreshing header at or below full height is already
        // where it should rest.
        if (height == 0 || (mPullRefreshing && height <= mHeaderViewHeight)) {
            return;
        }
        // A refreshing header settles at full height and any other collapses to 0. Example:
        // released at 200 px while refreshing, with 120 px of content, it scrolls by -80 to 120.
        int finalHeight = mPullRefreshing ? mHeaderViewHeight : 0;
        mScrollBack = SCROLLBACK_HEADER;
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // A positive delta means an upward drag, because the caller negates it.
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            // Past 50 px of margin the footer shows the ready hint, and at 50 or less it shows the
            // normal hint again.
            mFooterView.setState(height > PULL_LOAD_MORE_DELTA
                    ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
        }
        // setBottomMargin ignores negative values, so pushing down past 0 leaves the margin where
        // it was.
        mFooterView.setBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            // Animates the margin back to 0 through computeScroll.
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If a move arrives with no recorded starting point, it becomes the starting point, so the
        // first delta is 0 instead of a jump.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is positive when the finger moves down.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // At the top, a downward drag opens the header and any drag resizes a header that
                // is already open. Example: 90 px down adds 90 / 1.8 = 50 px of header.
                if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // At the bottom, an upward drag gives a negative deltaY; the sign flip turns
                    // it into a growing footer margin.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Up, cancel and any other action end the drag and resolve the pull.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && mHeaderView.getVisiableHeight() > 0) {
                    // Releasing past full height starts a refresh; any shorter pull only springs
                    // back.
                    if (mEnablePullRefresh && !mPullRefreshing && mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                        mPullRefreshing = true;
                        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    }
                    if (mListener != null) {
                        // onPullEnd is sent on every release with the header open, whether or not
                        // a refresh started.
                        mListener.onPullEnd();
                    }
                    // Runs after the refresh flag is set, so a refreshing header settles at full
                    // height instead of closing.
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == mTotalItemCount - 1 && mFooterView.getBottomMargin() > 0) {
                    // Example: releasing with a 70 px margin starts a load, while releasing at 40
                    // px only springs back.
                    if (mEnablePullLoad && !mPullLoading && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The list still handles every event itself, so normal scrolling and clicks keep working
        // during pulls.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current value to the view that mScrollBack names, and
        // postInvalidate asks for the next frame until the scroll ends.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLLBACK_HEADER) {
                mHeaderView.setVisiableHeight(mScroller.getCurrY());
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that comes to rest on the last row asks for the next page.
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && !mPullLoading && !mPullRefreshing
                && mTotalItemCount > 0 && getLastVisiblePosition() == mTotalItemCount - 1) {
            // Coming to rest on the last row marks a load as running and shows the footer as
            // loading, but the listener gets onScrollChanged, not onLoadMore. The flag stays set
            // until stopLoadMore, so the listener must treat this as a load request and end it.
            mPullLoading = true;
            mFooterView.setState(XListViewFooter.STATE_LOADING);
            if (mListener != null) {
                mListener.onScrollChanged();
            }
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored for the last-row checks in onTouchEvent and onScrollStateChanged.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
