/*
 * Works like the logout task, but also queues a long toast with the token-expired string. User and
 * stored login are cleared first, so the reload and the login screen opened under
 * REQUEST_CODE_PRIMARY both see a logged-out state.
 */
package com.almemex.ds2.activity;

import android.content.Intent;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.TokenStore;
import com.edog.ELibrary;

class TokenExpiredRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI4MQ==");
    }

    final TopBaseActivity activity;

    TokenExpiredRunnable(TopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DS2Application.getInstance().setUser(null);
        TokenStore.clearLogin(activity);
        activity.showTip(activity.getString(R.string.top_token_expired));
        activity.refresh();
        activity.startActivityForResult(new Intent(activity, LoginActivity2.class), TopBaseActivity.REQUEST_CODE_PRIMARY);
    }
}
