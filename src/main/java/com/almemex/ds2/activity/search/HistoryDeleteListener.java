/*
 * Removes one history keyword when its delete icon is tapped, at the row position captured when
 * the row was bound. HistoryAdapter.remove then saves and redraws the history.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class HistoryDeleteListener implements View.OnClickListener {
    final SearchPanel.HistoryAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTMzNw==");
    }

    HistoryDeleteListener(SearchPanel.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(position);
    }
}
