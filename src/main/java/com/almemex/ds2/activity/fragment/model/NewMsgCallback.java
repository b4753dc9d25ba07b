/*
 * Routes the new-message answer to UserFragment2 and closes its loading dialog when the request is
 * over.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NewMsgBean;
import com.almemex.ds2.net.ResponseCallback;

class NewMsgCallback extends ResponseCallback{

    static {
        ELibrary.getLibrary().i1("MTIxMg==");
    }

    final UserFragment2 fragment;

    NewMsgCallback(final UserFragment2 fragment, final Class<?> modeClass) {
        super(modeClass);
        this.fragment = fragment;
    }

    @Override
    public void success(final String response, final Object mode, final String method) {
        // mode is the parsed model; the constructor is given NewMsgBean.class.
        fragment.handleMsgResponse((NewMsgBean) mode);
    }


    @Override
    public void error(final Throwable e, final String method, final String params) {
        // Only the error message reaches the fragment, which shows it as a toast.
        fragment.handleError(e.getMessage());
    }

    @Override
    public void finished() {
        // Runs after success or error, so the loading dialog does not stay open.
        fragment.hideLoading();
    }
}
