/*
 * Handles the top-brand answer for AuthorFragment. A success is cast to TopBrandObjBean and merged
 * in ahead of the authors. A failure shows the message with the fragment itself as the retry click
 * listener. finished refreshes the list.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.net.ResponseCallback;

class AuthorTopBrandCallback extends ResponseCallback {
    final AuthorFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE4Ng==");
    }

    AuthorTopBrandCallback(AuthorFragment authorFragment, Class cls) {
        super(cls);
        this.fragment = authorFragment;
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.showTopBrands((TopBrandObjBean) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.showLoadError(ex.getMessage(), fragment);
    }

    @Override
    public void finished() {
        fragment.refreshList();
    }
}
