/*
 * Empties ApplyCreditVoiceActivity's code boxes. onStatusChanged posts it to the handler after a
 * failure so that a new code can be typed.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;

class VoiceApplyRunnable implements Runnable {
    final ApplyCreditVoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxMw==");
    }

    VoiceApplyRunnable(ApplyCreditVoiceActivity applyCreditVoiceActivity) {
        this.activity = applyCreditVoiceActivity;
    }

    @Override
    public void run() {
        activity.pwdInput.setText("");
    }
}
