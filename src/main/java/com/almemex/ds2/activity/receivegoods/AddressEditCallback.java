package com.almemex.ds2.activity.receivegoods;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

class AddressEditCallback extends ResponseCallback {
    /**
     * Final and set once in the constructor; the callback holds the activity for as long as the
     * callback lives.
     */
    final AddressEditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMyNw==");
    }

    AddressEditCallback(AddressEditActivity activity, Class clazz) {
        // The bean class goes to the base class, which uses it for parsing the response.
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void success(String result, Object object, String id) {
    }

    @Override
    public void error(Throwable error, String content, String id) {
    }

    @Override
    public void finished() {
    }
}
