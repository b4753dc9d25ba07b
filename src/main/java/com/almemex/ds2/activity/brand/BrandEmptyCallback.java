/*
 * Handles the reply to a follow or unfollow request. Success flips the brand's follow state and
 * count in BrandDetailActivity, and error shows the message. The response data is not read.
 */
package com.almemex.ds2.activity.brand;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class BrandEmptyCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTE2MA==");
    }

    final BrandDetailActivity activity;

    BrandEmptyCallback(
            BrandDetailActivity brandDetail, Class<?> cls) {
        super(cls);
        activity = brandDetail;
    }

    @Override
    public void success(String url, Object data, String response) {
        activity.onAttentionChanged();
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.onRequestError(ex.getMessage());
    }

    @Override
    public void finished() {
    }
}
