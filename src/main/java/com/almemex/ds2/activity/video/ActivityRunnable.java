/*
 * Hides the comment keyboard of a VideoPlayByIjkActivity when run. The activity posts it to its
 * handler from onActivityResult, and removes it again in onDestroy.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;

class ActivityRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTM3Mw==");
    }

    final VideoPlayByIjkActivity activity;

    ActivityRunnable(VideoPlayByIjkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Delegates to hideCommentInput, which closes the soft keyboard using the decor view's
        // window token.
        activity.hideCommentInput();
    }
}
