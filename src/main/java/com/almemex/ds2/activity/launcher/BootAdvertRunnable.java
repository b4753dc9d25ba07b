/*
 * Opens MainActivity and finishes the boot advert. BootAdvertisingActivity posts it for the end of
 * the countdown, while the skip button, a tap on the image and BootAdvertLoadListener run it at
 * once.
 */
package com.almemex.ds2.activity.launcher;

import android.content.Intent;

import com.almemex.ds2.activity.main.MainActivity;
import com.edog.ELibrary;

class BootAdvertRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTI0NQ==");

    }

    final BootAdvertisingActivity activity;
        BootAdvertRunnable(BootAdvertisingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
