/*
 * Header row whose visible height XListView2 sets directly during a pull, with three states. The
 * inflated container starts at height 0, and only its height is changed, so the header's size
 * follows it. setState ignores repeat calls. On each real change it swaps the arrow for the
 * progress bar when refreshing, or points the arrow up for ready and down for normal.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.almemex.ds2.R;

/**
 * Pull-to-refresh header of the x lists: arrow, progress, hint and last refresh time. Its visible
 * height follows the pull.
 */
public class XListViewHeader extends LinearLayout {

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    private LinearLayout mContainer;
    private ImageView mArrowImageView;
    private ProgressBar mProgressBar;
    private TextView mHintTextView;
    private int mState = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        // The header starts collapsed: height 0.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        // The container is the part that gets sized, not the header itself, so getVisiableHeight
        // reads the container's params, and the height of 0 set here is the collapsed start.
        addView(mContainer, lp);
        setGravity(Gravity.BOTTOM);

        mArrowImageView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        mProgressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);
    }

    public void setState(int state) {
        // XListView2 sets the state on every move of a pull, so returning early on a repeat avoids
        // redoing the views each time.
        if (state == mState) {
            return;
        }
        if (state == STATE_REFRESHING) {
            mArrowImageView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mArrowImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
        }
        switch (state) {
            case STATE_NORMAL:
                // The arrow turns 180 degrees between the pull and release hints; when refreshing
                // it is hidden and keeps its last rotation.
                mArrowImageView.setRotation(0);
                mHintTextView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                mArrowImageView.setRotation(180);
                mHintTextView.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_REFRESHING:
                mHintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
        }
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public void setVisiableHeight(int height) {
        // Clamped because a negative height would be read as MATCH_PARENT or WRAP_CONTENT; an
        // upward drag past collapsed ends at 0.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        // Returns the layout param rather than the measured height, so it reflects the last value
        // set even before the next layout pass.
        return mContainer.getLayoutParams().height;
    }
}
