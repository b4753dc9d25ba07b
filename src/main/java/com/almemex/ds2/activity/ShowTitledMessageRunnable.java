/*
 * Shows title and message on two lines in the shared alert dialog, creating it on first use, and
 * posts its dismissal two seconds later. Unlike the detailed variant it leaves the error page
 * alone, and while the screen is finishing nothing is shown or scheduled.
 */
package com.almemex.ds2.activity;

import com.almemex.ds2.dialog.LoadingDialog;
import com.edog.ELibrary;

class ShowTitledMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTIzOQ==");
    }

    final TopBaseActivity activity;
    final String title;
    final String message;

    ShowTitledMessageRunnable(TopBaseActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        if (activity.alertDialog == null) {
            activity.alertDialog = new LoadingDialog(activity);
        }
        activity.alertDialog.setMessage(title + "\n" + message);
        if (!activity.isFinishing()) {
            activity.alertDialog.show();
            activity.handler.postDelayed(new DismissRunnable(activity), 2000);
        }
    }
}
