/*
 * Retry action after the daily scenes failed to load: hides the tapped view and has the callback's
 * fragment request the scenes again.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import android.view.View;

import com.edog.ELibrary;

class DailySceneClickListener implements View.OnClickListener {
    final DailySceneCallback callback;
    static {
        ELibrary.getLibrary().i1("MTE4Mw==");
    }

    DailySceneClickListener(DailySceneCallback dailySceneCallback) {
        this.callback = dailySceneCallback;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        callback.fragment.onRetry();
    }
}
