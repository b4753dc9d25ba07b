/*
 * Forwards a pull-to-refresh from the list to WonderfulTopicFragment.onPullRefresh, which reloads
 * the first page of whatever is shown, the topics or the chosen topic's videos.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.OnRefreshListener;

class WonderfulTopicRefreshListener implements OnRefreshListener {
    final WonderfulTopicFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE5Nw==");
    }

    WonderfulTopicRefreshListener(WonderfulTopicFragment wonderfulTopicFragment) {
        this.fragment = wonderfulTopicFragment;
    }

    @Override
    public void onRefresh() {
        fragment.onPullRefresh();
    }
}
