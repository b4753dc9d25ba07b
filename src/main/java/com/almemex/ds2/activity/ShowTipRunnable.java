/*
 * Shows the tip as a long toast; TokenExpiredRunnable uses it for the token-expired string.
 */
package com.almemex.ds2.activity;

import android.widget.Toast;

import com.edog.ELibrary;

class ShowTipRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTExNw==");
    }

    final TopBaseActivity activity;
    final String tip;

    ShowTipRunnable(TopBaseActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void run() {
        Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
    }
}
