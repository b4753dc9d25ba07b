/*
 * Closes the result screen with RESULT_OK, which a caller waiting for a result can tell from the
 * back button's RESULT_CANCELED.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class SearchResultCloseListener implements View.OnClickListener {
    final SearchResultActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MA==");
    }

    SearchResultCloseListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
