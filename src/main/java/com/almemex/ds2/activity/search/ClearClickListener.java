/*
 * Empties the search panel's text field when its clear icon is tapped; the history and the panel's
 * visibility are left unchanged.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class ClearClickListener implements View.OnClickListener {
    final SearchPanel panel;

    static {
        ELibrary.getLibrary().i1("MTMzNA==");
    }

    ClearClickListener(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.searchEdit.setText("");
    }
}
