/*
 * Forwards a click to the controller's listener as fullScreenBtnClick, casting the clicked view to
 * ImageView; with no listener set the click is ignored.
 */
package com.almemex.ds2.views;

import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * Click handler that keeps the controller it belongs to.
 */
class FullScreenClickListener implements View.OnClickListener {
    static{ELibrary.getLibrary().i1("MTcxNg==");}

    final MediaController mediaController;

    FullScreenClickListener(MediaController controller) {
        mediaController = controller;
    }

    @Override
    public void onClick(View view) {
        if (mediaController.listener != null) {
            mediaController.listener.fullScreenBtnClick((ImageView) view);
        }
    }
}
