package com.almemex.ds2.activity.video;

import android.widget.SeekBar;

import com.edog.ELibrary;

/**
 * SeekBar listener bound to one DSMediaController.
 */
class DSMediaControllerSeekListener implements SeekBar.OnSeekBarChangeListener {
    static {
        ELibrary.getLibrary().i1("MTM4MQ==");
    }

    final DSMediaController controller;

    DSMediaControllerSeekListener(DSMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Called for both user drags and programmatic setProgress calls. fromuser tells the two apart.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
