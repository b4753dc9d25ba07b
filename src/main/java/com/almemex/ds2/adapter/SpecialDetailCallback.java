/*
 * Receives the answer to a like request from SpecialDetailAdapter: success tells the adapter that
 * its selected row was liked, error shows the exception message as a toast. Both paths act on the
 * row the adapter recorded in selectedPosition.
 */
package com.almemex.ds2.adapter;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class SpecialDetailCallback extends ResponseCallback {
    /**
     * Keep adapter reference
     */
    final SpecialDetailAdapter adapter;

    static
    {
        ELibrary.getLibrary().i1("MTA3NA==");
    }

    SpecialDetailCallback(SpecialDetailAdapter adapter, Class beanClass) {
        super(beanClass);
        this.adapter = adapter;
    }

    /**
     * @see com.almemex.ds2.net.ResponseCallback#success(java.lang.String, java.lang.Object, java.lang.String)
     */
    @Override
    public void success(String url, Object data, String response) {
        // The response data is not read; only a successful answer matters.
        adapter.onLiked();
    }

    /**
     * @see com.almemex.ds2.net.ResponseCallback#error(java.lang.Throwable, java.lang.String, java.lang.String)
     */
    @Override
    public void error(Throwable ex, String url, String response) {
        // The exception's own message is the toast text.
        adapter.showMessage(ex.getMessage());
    }
}
