package com.almemex.ds2.activity.launcher;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class WellComeHandler extends Handler{
    static {
        ELibrary.getLibrary().i1("MTI0OQ==");
    }
    /** What the chain goes on with: the next screen by the answers, the boot advert, the main screen. */
    static final int MSG_NEXT = 0;
    static final int MSG_ADVERT = 1;
    static final int MSG_MAIN = 2;

    final WellComeActivity activity;
    WellComeHandler(WellComeActivity activity) {
        // The no-argument Handler binds to the Looper of the constructing thread, so it must be
        // built on a thread that has one, or construction throws.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ADVERT:
                activity.gotoBootAdvert();
                break;
            case MSG_MAIN:
                activity.gotoMain();
                break;
            default:
                activity.gotoNext();
                break;
        }
    }
}
