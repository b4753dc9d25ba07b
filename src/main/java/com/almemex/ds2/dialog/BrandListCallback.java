package com.almemex.ds2.dialog;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Response handler for loadBrands; owner is the popup it reports to.
 */
class BrandListCallback extends ResponseCallback {
    final BrandPopupWindow owner;

    static {
        ELibrary.getLibrary().i1("MTU3Nw==");
    }

    BrandListCallback(BrandPopupWindow brandPopupWindow, Class c) {
        super(c);
        this.owner = brandPopupWindow;
    }

    @Override
    public void success(String status, Object response, String rawResponse) {

    }

}
