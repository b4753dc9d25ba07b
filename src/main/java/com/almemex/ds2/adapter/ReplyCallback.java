/*
 * Receives the answer to a reply praise request sent by VideoCommentAdapter and redraws that
 * adapter. Success and finished both call refresh, while an error is only logged under the
 * adapter's tag with the exception message. The reply's praise flag and count were already changed
 * locally before sending, so the redraw shows that state.
 */
package com.almemex.ds2.adapter;

import com.edog.ELibrary;
import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.net.ResponseCallback;

class ReplyCallback extends ResponseCallback {
    /** Keep adapter reference */
    final VideoCommentAdapter adapter;

    static
    {
        ELibrary.getLibrary().i1("MTA4NA==");
    }

    ReplyCallback(VideoCommentAdapter adapter, Class beanClass) {
        super(beanClass);
        this.adapter = adapter;
    }

    /**
     * @see ResponseCallback#success(java.lang.String, java.lang.Object, java.lang.String)
     */
    @Override
    public void success(String url, Object data, String response) {
        // The response data is not read; only the arrival of an answer matters.
        adapter.refresh();
    }

    /**
     * @see ResponseCallback#error(java.lang.Throwable, java.lang.String, java.lang.String)
     */
    @Override
    public void error(Throwable ex, String url, String response) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        DsLog.error("VideoCommentAdapter", String.valueOf(ex.getMessage()));
    }

    /**
     * @see ResponseCallback#finished()
     */
    @Override
    public void finished() {
        // Refreshes again here, whether success or error ran before it.
        adapter.refresh();
    }
}
