/*
 * Click listener that keeps the ProxyListAdapter it was made for; its onClick takes no action.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class ProxyClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA2OA==");
    }

    final ProxyListAdapter owner;

    ProxyClickListener(ProxyListAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
