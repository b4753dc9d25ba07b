/*
 * TimerTask scheduled by ExposureUploader.startTimer; each run, on the Timer's thread, uploads
 * everything stored through uploadAll.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.util.TimerTask;

class UploadTimerTask extends TimerTask {
    final ExposureUploader owner;

    static {
        ELibrary.getLibrary().i1("MTYwMQ==");
    }

    UploadTimerTask(ExposureUploader uploader) {
        super();
        this.owner = uploader;
    }

    @Override
    public void run() {
        owner.uploadAll();
    }
}
