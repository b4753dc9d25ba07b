/*
 * Shows a short toast with the message, then sets the error page's visibility to code; showError
 * passes View.VISIBLE, so an error both toasts and uncovers the error page, which appears once its
 * own posted task runs.
 */
package com.almemex.ds2.activity;

import android.widget.Toast;

import com.edog.ELibrary;

class ShowCodedMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTIzOA==");
    }

    final TopBaseActivity activity;
    final String message;
    final int code;

    ShowCodedMessageRunnable(TopBaseActivity activity, String message, int code) {
        this.activity = activity;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.showErrorPage(code);
    }
}
