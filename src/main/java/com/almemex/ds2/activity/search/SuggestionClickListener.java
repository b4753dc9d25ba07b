/*
 * Searches the keyword of the tapped history row, fetched through the list's getItemAtPosition;
 * search then moves it back to the front of the history.
 */
package com.almemex.ds2.activity.search;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    final SearchPanel panel;

    static {
        ELibrary.getLibrary().i1("MTMzMg==");
    }

    SuggestionClickListener(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        panel.search((String) parent.getItemAtPosition(position));
    }
}
