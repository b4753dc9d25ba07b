/*
 * Passes a search-results reply to SearchResultActivity: success hands over the parsed page, error
 * passes the exception's message, and finished stops the loading state. The class given to the
 * constructor must be SearchContentBean, since success casts the parsed data to it.
 */
package com.almemex.ds2.activity.search;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.net.ResponseCallback;

class SearchResultCallback extends ResponseCallback {
    final SearchResultActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MQ==");
    }

    SearchResultCallback(SearchResultActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.showResult((SearchContentBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.showFailure(ex.getMessage());
    }

    @Override
    public void finished() {
        activity.stopLoading();
    }
}
