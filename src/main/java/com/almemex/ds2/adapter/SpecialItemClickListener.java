package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

/**
 * Tied to a single SpecialItemAdapter at creation.
 */
class SpecialItemClickListener implements View.OnClickListener {
    /** Keep adapter reference */
    final SpecialItemAdapter adapter;

    static
    {
        // Runs once when the class is initialised.
        ELibrary.getLibrary().i1("MTA3Ng==");
    }

    SpecialItemClickListener(SpecialItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {}
}
