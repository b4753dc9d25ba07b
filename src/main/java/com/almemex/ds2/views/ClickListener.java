/*
 * Relays a tap on the list's footer to XListGroupView.startLoadMore, which marks the list as
 * loading and notifies its refresh listener.
 */
package com.almemex.ds2.views;

import android.view.View;

import com.edog.ELibrary;

class ClickListener implements View.OnClickListener {

    final XListGroupView groupView;

    static {
        ELibrary.getLibrary().i1("MTc2Nw==");
    }

    ClickListener(XListGroupView view) {
        this.groupView = view;
    }

    @Override
    public void onClick(View v) {
        groupView.startLoadMore();
    }
}
