/*
 * Shows the message as a short toast; showMessage posts it after taking the answered request's tag
 * off the pending list.
 */
package com.almemex.ds2.activity;

import android.widget.Toast;

import com.edog.ELibrary;

class ShowMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTIzNw==");
    }

    final TopBaseActivity activity;
    final String message;

    ShowMessageRunnable(TopBaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
