package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.net.ResponseCallback;

import java.util.List;

/**
 * One instance receives the response for the batch its uploader has just read. Results are parsed
 * as PublicEmptyBean.
 */
class UploadCallback extends ResponseCallback {
    final ExposureUploader owner;
    private final List<VideoImpExposureBean> batch;

    static {
        ELibrary.getLibrary().i1("MTYwMg==");
    }

    UploadCallback(ExposureUploader uploader, Class beanClass) {
        super(beanClass);
        this.owner = uploader;
        this.batch = uploader.pendingExposures;
    }

    /**
     * Nothing is left to do: the batch's rows were taken out of the table when it was read.
     */
    @Override
    public void success(String url, Object data, String response) {
    }

    /**
     * The batch did not arrive: its rows go back into the table for the next run.
     */
    @Override
    public void error(Throwable ex, String url, String response) {
        ExposureDbHelper.insertAll(batch);
    }
}
