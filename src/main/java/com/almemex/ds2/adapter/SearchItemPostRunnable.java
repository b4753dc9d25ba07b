/*
 * Deferred impression report for one search row: getNormalView posts it to the row view, so run
 * executes later on the UI thread, after that getView call has returned, and hands the row
 * position and view to SearchResultAdapter.reportVideoImpression.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class SearchItemPostRunnable implements Runnable {
    /** Keep adapter reference */
    final SearchResultAdapter adapter;

    /** Keep current position */
    final int position;

    /** Keep view reference */
    final View view;

    static
    {
        ELibrary.getLibrary().i1("MTA3MA==");
    }

    SearchItemPostRunnable(SearchResultAdapter adapter, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        adapter.reportVideoImpression(position, view);
    }
}
