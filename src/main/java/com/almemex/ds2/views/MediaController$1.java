package com.almemex.ds2.views;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler that keeps the controller it belongs to.
 */
class MediaController$1 implements View.OnClickListener {
    static{ELibrary.getLibrary().i1("MTcxNg==");}

    final MediaController mediaController;

    MediaController$1(MediaController controller) {
        mediaController = controller;
    }

    @Override
    public void onClick(View view) {
    }
}
