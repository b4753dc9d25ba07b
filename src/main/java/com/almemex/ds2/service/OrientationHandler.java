/*
 * Applies orientation codes posted by the sensor listener: each message's arg1 becomes the
 * service's orientation and is broadcast, unless the service has already been destroyed.
 */
package com.almemex.ds2.service;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class OrientationHandler extends Handler {
    static{
ELibrary.getLibrary().i1("MTY3Ng==");
    }
    final ScreenOrientationService service;
OrientationHandler(ScreenOrientationService screenOrientationService) {
        service = screenOrientationService;
    }

    @Override
    public void handleMessage(Message msg) {
        if (service.running) {
            service.orientation = msg.arg1;
            service.updateOrientation();
        }
    }
}
