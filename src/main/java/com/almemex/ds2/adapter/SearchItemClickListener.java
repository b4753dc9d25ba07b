package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

/**
 *
 *         SearchItem View Click Listener
 */
class SearchItemClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final SearchResultAdapter adapter;

    /**
     * Runs once when the class is initialised, before the first instance exists.
     */
    static
    {
        ELibrary.getLibrary().i1("MTA3MQ==");
    }

    SearchItemClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {}
}
