/*
 * A Runnable that BrandPopupWindow.show posts on the shared handler to dismiss that window after
 * the delay.
 */
package com.almemex.ds2.dialog;

import com.edog.ELibrary;

class DismissTask implements Runnable {
    final BrandPopupWindow owner;

    static {
        ELibrary.getLibrary().i1("MTU3OA==");
    }

    DismissTask(BrandPopupWindow brandPopupWindow) {
        this.owner = brandPopupWindow;
    }

    @Override
    public void run() {
        owner.dismiss();
    }
}
