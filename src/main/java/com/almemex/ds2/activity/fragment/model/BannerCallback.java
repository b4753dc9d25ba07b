/*
 * Routes the banner answer to WalfareFragment.handleResult and ends pull-to-refresh when the
 * request is over.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class BannerCallback extends ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTIxNA==");
    }

    final WalfareFragment fragment;

    BannerCallback(final WalfareFragment fragment, final Class<?> modeClass) {
        super(modeClass);
        this.fragment = fragment;
    }


    @Override
    public void success(final String response, final Object mode, final String method) {
        // Passed on as (text, first, second) with a null fourth value; handleResult picks its
        // branch by the type of mode.
        fragment.handleResult(response, mode, method, null);
    }


    /**
     * The cached banner stays.
     */
    @Override
    public void error(final Throwable e, final String method, final String params) {
        // The bean and the fourth value are both null, so none of handleResult's branches matches
        // and nothing is changed.
        fragment.handleResult(method, null, e.getMessage(), null);
    }

    @Override
    public void finished() {
        // Ends the pull-to-refresh animation whether the banner came or not.
        fragment.refreshView.stopRefresh();
    }
}
