/*
 * Reports how sending a verification code went, through callbacks that do nothing by default.
 */
package com.almemex.ds2.callback;

import android.content.Context;

/**
 * Told how sending a verification code went: the login screens take onCallback and
 * onCallbackResult, the exchange and credit screens clearCache and onStatusChanged.
 */
public interface CallbackListener {

    /**
     * Each method has an empty default body, so an implementer overrides only the callbacks it
     * uses.
     */
    default void onCallback() {
    }

    default void onCallbackResult(boolean success, Context context, String message) {
    }

    default void clearCache() {
    }

    default void onStatusChanged(boolean success, Context context, String message) {
    }
}
