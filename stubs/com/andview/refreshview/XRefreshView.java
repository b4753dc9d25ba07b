package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for XRefreshView's pull-to-refresh layout (library not served, ProGuard names of the
 * listener kept): a vertical layout that, when its content is at the top, hears a downward pull
 * and tells its listener to refresh until {@link #stopRefresh()}.
 */
public class XRefreshView extends LinearLayout {

    /** XRefreshViewListener: onRefresh, onLoadMore(isSilence), onRelease(direction), onHeaderMove(percent, offsetY). */
    public interface b_2 {
        void a();

        void a(boolean isSilence);

        void a(float direction);

        void a(double headerMovePercent, int offsetY);
    }

    private b_2 listener;
    private com.andview.refreshview.b.b_2 topCheck;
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

    public void setXRefreshViewListener(b_2 listener) {
        this.listener = listener;
    }

    public void setOnTopRefreshTime(com.andview.refreshview.b.b_2 topCheck) {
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
        listener.a();
    }

    public void stopRefresh() {
        refreshing = false;
    }

    private boolean atTop() {
        return topCheck == null || topCheck.h();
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
                    listener.a(Math.min(1.0, dy / getHeight()), (int) dy);
                }
                return pulling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && listener != null) {
                    listener.a(dy);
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
