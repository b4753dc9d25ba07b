/*
 * Forwards a pull-to-refresh from the list to AuthorFragment.onPullRefresh, which resets paging
 * and reloads both the top brands and the first author page.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.OnRefreshListener;

class AuthorRefreshListener implements OnRefreshListener {
    final AuthorFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE4NQ==");
    }

    AuthorRefreshListener(AuthorFragment authorFragment) {
        this.fragment = authorFragment;
    }

    @Override
    public void onRefresh() {
        fragment.onPullRefresh();
    }
}
