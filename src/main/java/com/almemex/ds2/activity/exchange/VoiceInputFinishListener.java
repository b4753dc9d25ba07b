/*
 * Bridges the voice code boxes to ExChangeVoiceActivity. A finished input becomes a successful
 * status carrying the code.
 */
package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.views.VoicePwdEditText;

class VoiceInputFinishListener implements VoicePwdEditText.OnInputFinishListener{
    static {
        ELibrary.getLibrary().i1("MTE2Nw==");
    }

    final ExChangeVoiceActivity activity;

    VoiceInputFinishListener(ExChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinish(String code) {
        // The activity is also passed as the Context argument; true makes it keep the code in
        // mPwd.
        activity.onStatusChanged(true, activity, code);
    }
}
