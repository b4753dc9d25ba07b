/*
 * Back-skip button for DSMediaController: each click seeks 5000 behind the current position.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class DSMediaControllerPrevListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTM4Mg==");
    }

    final DSMediaController controller;

    DSMediaControllerPrevListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Negative offset seeks backward. The forward button uses a larger step of 15000.
        controller.seekBy(-5000);
    }

}
