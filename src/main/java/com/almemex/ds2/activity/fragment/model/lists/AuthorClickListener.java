/*
 * Retry action for a failed author page: hides the tapped view, then the fragment reached through
 * the callback reloads the top brands and the first author page.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import android.view.View;

import com.edog.ELibrary;

class AuthorClickListener implements View.OnClickListener {
    final AuthorBrandCallback callback;
    static {
        ELibrary.getLibrary().i1("MTE4OA==");
    }

    AuthorClickListener(AuthorBrandCallback authorBrandCallback) {
        this.callback = authorBrandCallback;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        callback.fragment.onRetry();
    }
}
