/*
 * Advances a PieProgressDialog's fill by one step per timer tick.
 */
package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.RingProgressView;

import java.util.TimerTask;

/**
 * Timer task holding the PieProgressDialog passed at construction.
 */
class PieProgressTask extends TimerTask {
    final PieProgressDialog dialog;
    static {
        ELibrary.getLibrary().i1("MjY0Ng==");
    }

    PieProgressTask(PieProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        RingProgressView view = dialog.view;
        if (view != null) {
            view.setProgress((float) dialog.step / dialog.builder.steps);
            // The counter wraps at steps + 1 so that the full value is shown. With 100 steps,
            // progress goes 0/100, 1/100, …, 100/100 and then back to 0.
            dialog.step = (dialog.step + 1) % (dialog.builder.steps + 1);
        }
    }
}
