/*
 * Starts a panel search from the keyboard with the field's current text.
 */
package com.almemex.ds2.activity.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class EditorActionListener implements TextView.OnEditorActionListener {
    final SearchPanel panel;

    static {
        ELibrary.getLibrary().i1("MTMzNg==");
    }

    EditorActionListener(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Matches the keyboard's search action or an Enter key-down. The Enter key-up is not
        // matched, so one press searches once. Returning true consumes the event; false leaves it
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            panel.search(v.getText().toString());
            return true;
        }
        return false;
    }
}
