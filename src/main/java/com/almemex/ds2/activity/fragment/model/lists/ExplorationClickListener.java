/*
 * Retry action after the categories failed to load: hides the tapped view, then the fragment
 * reached through the callback requests the categories again from page 1.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import android.view.View;

import com.edog.ELibrary;

class ExplorationClickListener implements View.OnClickListener {
    final ExplorationClassifyCallback callback;
    static {
        ELibrary.getLibrary().i1("MTE5Mg==");
    }

    ExplorationClickListener(ExplorationClassifyCallback explorationClassifyCallback) {
        this.callback = explorationClassifyCallback;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        callback.fragment.onRetry();
    }
}
