/*
 * Forwards a pull-to-refresh from the list to ExplorationFragment.onPullRefresh, which hides the
 * retry view and requests the categories again.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.OnRefreshListener;

class ExplorationRefreshListener implements OnRefreshListener {
    final ExplorationFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE5MA==");
    }

    ExplorationRefreshListener(ExplorationFragment explorationFragment) {
        this.fragment = explorationFragment;
    }

    @Override
    public void onRefresh() {
        fragment.onPullRefresh();
    }
}
