/*
 * A Runnable that FreeTimeToast.show() posts to attach the pending view through handleShow on the
 * Handler's thread.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

class ShowTask implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTY5MQ==");
    }

    final FreeTimeToast toast;

    ShowTask(FreeTimeToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.handleShow();
    }

}
