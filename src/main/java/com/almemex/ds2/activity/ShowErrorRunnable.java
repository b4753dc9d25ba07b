/*
 * Sets the error page's visibility, inflating it on first use and laying it over the whole content
 * view at full width and height. The view is added only once and kept in the screen's errorView,
 * so later runs only toggle it. A tap on the page posts reloadTask, which hides the error and
 * empty pages and loads the data again.
 */
package com.almemex.ds2.activity;

import android.view.View;
import android.view.ViewGroup;

import com.almemex.ds2.R;
import com.edog.ELibrary;

class ShowErrorRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTExOA==");
    }

    final TopBaseActivity activity;
    final int page;

    ShowErrorRunnable(TopBaseActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        if (activity.errorView == null) {
            activity.errorView = activity.getLayoutInflater().inflate(R.layout.layout_error_page, null);
            activity.errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.handler.post(activity.reloadTask);
                }
            });
            activity.addContentView(activity.errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        activity.errorView.setVisibility(page);
    }
}
