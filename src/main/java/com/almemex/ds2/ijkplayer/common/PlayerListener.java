/*
 * Callback pair for the controller becoming visible and hidden.
 */
package com.almemex.ds2.ijkplayer.common;

/**
 * Told when the player's controller shows or hides itself.
 */
public interface PlayerListener {
    void onShow();

    void onHide();
}
