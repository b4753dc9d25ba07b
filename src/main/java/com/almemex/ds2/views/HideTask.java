/*
 * A Runnable that FreeTimeToast.show() and hide() post to detach the toast's view through
 * handleHide on the Handler's thread.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

class HideTask implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTY5Mg==");
    }

    final FreeTimeToast toast;

    HideTask(FreeTimeToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.handleHide();
    }

}
