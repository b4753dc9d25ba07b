/*
 * Routes the personal-info answer, with coins, order count, unread count and avatar, to
 * UserFragment2.handleInfoResponse. Errors become a toast.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class PersonalInfoCallback extends ResponseCallback{

    static {
        ELibrary.getLibrary().i1("MTE5OA==");
    }

    final UserFragment2 fragment;

    PersonalInfoCallback(final UserFragment2 fragment, final Class<?> modeClass) {
        super(modeClass);
        this.fragment = fragment;
    }

    @Override
    public void success(final String response, final Object mode, final String method) {
        // All three values are passed on unchanged; the fragment casts mode to
        // PersonlMainInfoBean.
        fragment.handleInfoResponse(response, mode, method);
    }


    @Override
    public void error(final Throwable e, final String method, final String params) {
        fragment.handleError(e.getMessage());
    }
}
