/*
 * Turns a downward drag into a refresh. onInterceptTouchEvent claims the gesture once a drag from
 * the top passes the touch slop. onTouchEvent then reports header moves and the release, and a
 * release past a sixth of the height calls startRefresh. refreshing stays true until stopRefresh
 * and blocks new pulls meanwhile.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for XRefreshView's pull-to-refresh layout (library not served): a vertical
 * layout that, when its content is at the top, hears a downward pull
 * and tells its listener to refresh until {@link #stopRefresh()}.
 */
public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private XRefreshViewListener listener;
    private com.andview.refreshview.listener.OnTopRefreshTime topCheck;
    private boolean pullRefreshEnable = true;
    private boolean refreshing;
    private float startY;
    private boolean pulling;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setOnTopRefreshTime(com.andview.refreshview.listener.OnTopRefreshTime topCheck) {
        this.topCheck = topCheck;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Refreshes as if pulled. */
    public void startRefresh() {
        if (refreshing || listener == null) {
            return;
        }
        refreshing = true;
        listener.onRefresh();
    }

    public void stopRefresh() {
        refreshing = false;
    }

    private boolean atTop() {
        return topCheck == null || topCheck.isTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (pullRefreshEnable && !refreshing && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && atTop()) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - startY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling && listener != null) {
                    listener.onHeaderMove(Math.min(1.0, dy / getHeight()), (int) dy);
                }
                return pulling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && listener != null) {
                    listener.onRelease(dy);
                    if (dy > getHeight() / 6f) {
                        startRefresh();
                    }
                }
                pulling = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
