/*
 * A media controller that reports its real show and hide changes to an optional PlayerListener.
 * Each override notes whether the bar was showing before calling the parent. It then fires a
 * callback only when the visible state has actually changed.
 */
package com.almemex.ds2.ijkplayer.common;

import android.content.Context;
import android.util.AttributeSet;

import com.almemex.ds2.activity.video.DSMediaController;

/**
 * The ijk player's control bar, laid out in the screen: a DSMediaController that tells a
 * PlayerListener when it shows and hides.
 */
public class IjkController extends DSMediaController {
    /**
     * Optional; while it is null, showing and hiding happen without callbacks.
     */
    private PlayerListener playerListener;

    public IjkController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void show(int timeout) {
        // Checked before the parent call, so a show while already visible, which only resets the
        // timeout, fires nothing.
        boolean wasShowing = isShowing();
        super.show(timeout);
        if (!wasShowing && playerListener != null) {
            playerListener.onShow();
        }
    }

    @Override
    public void hide() {
        // Checked before the parent call, so hiding a bar that is already hidden does not fire
        // onHide.
        boolean wasShowing = isShowing();
        super.hide();
        if (wasShowing && playerListener != null) {
            playerListener.onHide();
        }
    }
}
