/*
 * Callback for either a boolean result with context and action, or an error message.
 */
package com.almemex.ds2.callback;

import android.content.Context;

public interface ResultCallback {
    public void notifyResult(boolean retcode, Context context, String action);

    public void notifyError(String errorMsg);
}
