/*
 * Answer handler for requests sent with the loading dialog: both outcomes close the dialog, then
 * tell the screen's presenter if one is set. Success reports whether the XWFBean result equals 1,
 * along with the URL. An error passes its message to the presenter, shows it as a toast and
 * uncovers the error page.
 */
package com.almemex.ds2.activity;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.ResponseCallback;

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
    public void success(String url, Object data, String response) {
        XWFBean bean = (XWFBean) data;
        activity.showLoadingPage(View.GONE);
        if (activity.getPresenter() != null) {
            activity.getPresenter().notifyResult(bean.getResult() == 1, activity, url);
        }
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        activity.showLoadingPage(View.GONE);
        if (activity.getPresenter() != null) {
            activity.getPresenter().notifyError(ex.getMessage());
        }
        activity.showError(ex.getMessage());
    }
}
