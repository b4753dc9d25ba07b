/*
 * Retry action after a topic's videos failed to load: hides the tapped view and calls onRetry,
 * which asks again for the next page of the topic still selected.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import android.view.View;

import com.edog.ELibrary;

class WonderfulTopicClickListener implements View.OnClickListener {
    final WonderfulTopicCallback callback;
    static {
        ELibrary.getLibrary().i1("MTE5Ng==");
    }

    WonderfulTopicClickListener(WonderfulTopicCallback wonderfulTopicCallback) {
        this.callback = wonderfulTopicCallback;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        callback.fragment.onRetry();
    }
}
