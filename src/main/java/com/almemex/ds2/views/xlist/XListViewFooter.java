/*
 * Footer row with three states and a bottom margin that stretches. XListView2 sets the state as
 * pulls and loads progress, and changes the margin while the user pulls up. hide and show collapse
 * or restore the height. Every size call works on the params of the inflated content view and
 * casts them to LinearLayout.LayoutParams.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almemex.ds2.R;

/**
 * Load-more footer of the x lists: a hint, a progress bar while loading, and a bottom margin that
 * grows while the list is pulled up.
 */
public class XListViewFooter extends LinearLayout {

    /**
     * NORMAL shows the normal hint, READY the release hint and LOADING only the progress bar; any
     * unknown value is displayed like NORMAL but is still stored as given.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;

    private View mContentView;
    private View mProgressBar;
    private TextView mHintView;
    private int mState = STATE_NORMAL;

    public XListViewFooter(Context context) {
        super(context);
        // It is inflated without a parent, so the layout params set next replace whatever the
        // layout's root declared.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mContentView = moreView.findViewById(R.id.xlistview_footer_content);
        mProgressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        mHintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void setState(int state) {
        // Both parts are hidden first, so each state starts from a blank footer and shows only its
        // own part.
        mHintView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        if (state == STATE_READY) {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_normal);
        }
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public void setBottomMargin(int height) {
        // Negative margins are ignored, not clamped, so the margin keeps its last value.
        if (height < 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        return ((LayoutParams) mContentView.getLayoutParams()).bottomMargin;
    }

    /** Collapses the footer to nothing (load more turned off). */
    public void hide() {
        // Height 0 hides the content but keeps the footer in the list, so show can bring it back
        // without adding it again; the bottom margin is left unchanged.
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // WRAP_CONTENT lets the content take its natural height again.
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }
}
