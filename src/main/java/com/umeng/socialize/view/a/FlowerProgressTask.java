/*
 * Advances a FlowerProgressDialog by one stroke per timer tick, reading step, view and builder
 * straight from the dialog's fields.
 */
package com.umeng.socialize.view.a;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.ArcProgressView;

import java.util.TimerTask;

/**
 * Timer task holding the FlowerProgressDialog passed at construction.
 */
class FlowerProgressTask extends TimerTask {
    final FlowerProgressDialog dialog;
    static {
        ELibrary.getLibrary().i1("MjY0Mg==");
    }

    FlowerProgressTask(FlowerProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ArcProgressView view = dialog.view;
        if (view != null) {
            // Direction 100 turns clockwise; any other value turns the other way.
            view.setLevel(dialog.builder.direction == 100 ? dialog.step : dialog.builder.strokeCount - 1 - dialog.step);
            // With 12 strokes, step runs 0..11 and wraps. Direction 100 sets levels 0,1,…,11 and
            // any other value sets 11,10,…,0.
            dialog.step = (dialog.step + 1) % dialog.builder.strokeCount;
        }
    }
}
