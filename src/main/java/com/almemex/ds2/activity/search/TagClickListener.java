/*
 * Searches the hot keyword that showData built this tag with; like any search, it puts the keyword
 * first in the history.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class TagClickListener implements View.OnClickListener {
    final SearchPanel panel;
    final String tag;

    static {
        ELibrary.getLibrary().i1("MTMzMw==");
    }

    TagClickListener(SearchPanel panel, String tag) {
        this.panel = panel;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        panel.search(tag);
    }
}
