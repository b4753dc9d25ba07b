/*
 * Forwards a pull-to-refresh from the list to DailySceneFragment.onPullRefresh, which hides the
 * retry view and requests the daily scenes again.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.OnRefreshListener;

class DailySceneRefreshListener implements OnRefreshListener {
    final DailySceneFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE4MQ==");
    }

    DailySceneRefreshListener(DailySceneFragment dailySceneFragment) {
        this.fragment = dailySceneFragment;
    }

    @Override
    public void onRefresh() {
        fragment.onPullRefresh();
    }
}
