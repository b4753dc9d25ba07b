/*
 * Sends the brand detail request's outcome back to BrandDetailActivity. Success passes the data
 * on, error shows the exception message, and finished stops the list's refresh and load-more
 * indicators.
 */
package com.almemex.ds2.activity.brand;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class BrandDetailSuccessCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTE1OQ==");
    }

    final BrandDetailActivity activity;

    BrandDetailSuccessCallback(
            BrandDetailActivity brandDetail, Class<?> cls) {
        super(cls);
        activity = brandDetail;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The activity casts data to BrandDetailBean, so the class given to this callback must be
        // that type.
        activity.showBrandDetail(data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.onRequestError(ex.getMessage());
    }

    @Override
    public void finished() {
        activity.onLoadFinish();
    }
}
