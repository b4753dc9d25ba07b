/*
 * Handles the category answer for ExplorationFragment. A success is cast to ExplorationClassify
 * and replaces the list. A failure goes to showError as page 1 with the exception's message.
 * finished refreshes the list.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.net.ResponseCallback;

class ExplorationClassifyCallback extends ResponseCallback {
    final ExplorationFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTE5MQ==");
    }

    ExplorationClassifyCallback(ExplorationFragment explorationFragment, Class cls) {
        super(cls);
        this.fragment = explorationFragment;
    }

    @Override
    public void success(String url, Object data, String response) {
        fragment.showClassify((ExplorationClassify) data);
    }

    @Override
    public void error(Throwable ex, String url, String response) {
        fragment.showError(1, ex.getMessage());
    }

    @Override
    public void finished() {
        fragment.refreshList();
    }
}
