/*
 * Opens the soft keyboard on VideoCommentInputActivity's edit box. The activity posts it 200 ms
 * after onCreate and removes it in onStop.
 */
package com.almemex.ds2.activity.videocomment;

import com.edog.ELibrary;

class CommentInputRunnable implements Runnable {
    final VideoCommentInputActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwNQ==");
    }

    CommentInputRunnable(VideoCommentInputActivity videoCommentInputActivity) {
        this.activity = videoCommentInputActivity;
    }

    @Override
    public void run() {
        activity.showInput();
    }
}
