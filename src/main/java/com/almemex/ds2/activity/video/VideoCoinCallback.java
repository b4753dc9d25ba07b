/*
 * Receives the coin-reward response requested by requestCoin in VideoPlayByIjkActivity. It hands
 * the decoded VideoCoinBean to onCoinGiven, which updates the coin display and the result returned
 * to the caller. Errors show only a toast.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoCoinBean;
import com.almemex.ds2.net.ResponseCallback;

class VideoCoinCallback extends ResponseCallback {
    static {
        ELibrary.getLibrary().i1("MTM3Ng==");
    }

    final VideoPlayByIjkActivity activity;

    VideoCoinCallback(VideoPlayByIjkActivity activity, Class<?> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String url, Object data, String response) {
        // The cast relies on this callback being built with VideoCoinBean.class, as the activity
        // does.
        activity.onCoinGiven((VideoCoinBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        // Unlike the detail callbacks, an error here leaves the player and its views untouched.
        activity.showToast(ex.getMessage());
    }

    @Override
    public void finished() {
    }

}
