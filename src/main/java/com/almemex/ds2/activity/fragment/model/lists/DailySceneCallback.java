/*
 * Handles the daily-scene answer for DailySceneFragment. A success is cast to DailySceneBean and
 * becomes the whole list. A failure shows the message with a DailySceneClickListener as the retry
 * action. finished refreshes the list.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.net.ResponseCallback;

class DailySceneCallback extends ResponseCallback {
    final DailySceneFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE4Mg==");
    }

    DailySceneCallback(DailySceneFragment dailySceneFragment, Class cls) {
        super(cls);
        this.fragment = dailySceneFragment;
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.showScene((DailySceneBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.showLoadError(ex.getMessage(), new DailySceneClickListener(this));
    }

    @Override
    public void finished() {
        fragment.refreshList();
    }
}
