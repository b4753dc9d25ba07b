/*
 * Shows title, message and detail on three lines in the screen's shared alert dialog, creating the
 * dialog on first use, and posts a DismissRunnable three seconds later, which also closes any
 * loading dialog. The dialog is shown only while the screen is not finishing, but the error page
 * visibility in code is set either way; showDetailedMessage passes View.GONE.
 */
package com.almemex.ds2.activity;

import com.almemex.ds2.dialog.LoadingDialog;
import com.edog.ELibrary;

class ShowDetailedMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI0MA==");
    }

    final TopBaseActivity activity;
    final String title;
    final String message;
    final String detail;
    final int code;

    ShowDetailedMessageRunnable(TopBaseActivity activity, String title, String message, String detail, int code) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.code = code;
    }

    @Override
    public void run() {
        if (activity.alertDialog == null) {
            activity.alertDialog = new LoadingDialog(activity);
        }
        activity.alertDialog.setMessage(title + "\n" + message + "\n" + detail);
        if (!activity.isFinishing()) {
            activity.alertDialog.show();
            activity.handler.postDelayed(new DismissRunnable(activity), 3000);
        }
        activity.showErrorPage(code);
    }
}
