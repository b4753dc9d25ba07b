/*
 * Handles a page of one topic's videos for WonderfulTopicFragment. A success goes to showPage with
 * the raw response and detail set to true, so every item becomes a video. A failure shows the
 * message with a WonderfulTopicClickListener as the retry action. finished refreshes the list.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.net.ResponseCallback;

class WonderfulTopicCallback extends ResponseCallback {
    final WonderfulTopicFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE5NQ==");
    }

    WonderfulTopicCallback(WonderfulTopicFragment wonderfulTopicFragment, Class cls) {
        super(cls);
        this.fragment = wonderfulTopicFragment;
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.showPage((HCListDataBean) data, response, true);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.showLoadError(ex.getMessage(), new WonderfulTopicClickListener(this));
    }

    @Override
    public void finished() {
        fragment.refreshList();
    }
}
