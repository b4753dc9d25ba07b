package com.almemex.ds2.activity;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response callback tied to one activity. The bean class is passed on to ResponseCallback's
 * constructor.
 */
class XWFListCallback extends ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTE2Mw==");
    }

    final TopBaseActivity activity;

    XWFListCallback(TopBaseActivity activity, Class bean) {
        super(bean);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object data, String requestCode) {
        XWFBean bean = (XWFBean) data;
        activity.showLoadingPage(View.GONE);
        if (activity.getPresenter() != null) {
            activity.getPresenter().notifyResult(bean.getResult() == 1, activity, tag);
        }
    }

    @Override
    public void error(Throwable error, String content, String uri) {
        activity.showLoadingPage(View.GONE);
        if (activity.getPresenter() != null) {
            activity.getPresenter().notifyError(error.getMessage());
        }
        activity.showError(error.getMessage());
    }
}
