package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * One instance receives the responses for every batch its uploader sends. Results are parsed as
 * PublicEmptyBean.
 */
class UploadCallback extends ResponseCallback {
    final ExposureUploader owner;

    static {
        ELibrary.getLibrary().i1("MTYwMg==");
    }

    UploadCallback(ExposureUploader uploader, Class beanClass) {
        super(beanClass);
        this.owner = uploader;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(Throwable throwable, boolean fromCallback) {
    }
}
