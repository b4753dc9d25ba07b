/*
 * Closes the error dialog, then reports completion through the view's completion listener with the
 * view's current player, so an acknowledged error reaches the same callback as the end of
 * playback.
 */
package com.almemex.ds2.ijkplayer.media;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    static{
ELibrary.getLibrary().i1("MTY2Nw==");
    }
    final ErrorListener errorListener;
ErrorDialogClickListener(ErrorListener errorListener){
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (errorListener.videoView.mOnCompletionListener != null) {
            errorListener.videoView.mOnCompletionListener.onCompletion(errorListener.videoView.mMediaPlayer);
        }
    }
}
