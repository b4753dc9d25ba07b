/*
 * Called when the voice code boxes are full. It forwards the typed code to
 * ApplyCreditVoiceActivity.onStatusChanged as a success, which stores it as inputPassword and
 * passes it on to the base class.
 */
package com.almemex.ds2.activity.walfare;

import com.edog.ELibrary;
import com.almemex.ds2.views.VoicePwdEditText;

class VoiceInputFinishListener implements VoicePwdEditText.OnInputFinishListener {
    final ApplyCreditVoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQxMg==");
    }

    VoiceInputFinishListener(ApplyCreditVoiceActivity applyCreditVoiceActivity) {
        this.activity = applyCreditVoiceActivity;
    }

    @Override
    public void onInputFinish(String input) {
        activity.onStatusChanged(true, activity, input);
    }
}
