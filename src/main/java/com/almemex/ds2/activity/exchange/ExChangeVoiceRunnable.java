/*
 * Empties the voice code boxes of an ExChangeVoiceActivity. The activity posts it after a false
 * status.
 */
package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;

class ExChangeVoiceRunnable implements Runnable {
    final ExChangeVoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE2Ng==");
    }

    ExChangeVoiceRunnable(ExChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Writes "" into the boxes, so a new code can be typed from the first box.
        activity.mPwdVe.setText("");
    }
}
