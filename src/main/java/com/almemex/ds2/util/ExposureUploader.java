/*
 * Sends stored exposure records to the server in batches on a fixed timer. startTimer schedules
 * UploadTimerTask, whose run calls uploadAll; uploadAll counts the stored rows and calls
 * uploadBatch once per batch of at most 100. Each batch is read and removed from the table,
 * encoded as one '&'-joined string per bean inside a JSON object under "data", and posted. The
 * UploadCallback built for the post captures pendingExposures, so it can put that batch back if
 * the post fails.
 */
package com.almemex.ds2.util;

import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import lib.net.http.HttpRequest;

public class ExposureUploader {

    private static ExposureUploader instance = null;

    public static ExposureUploader getInstance() {
        // Lazy singleton without locking; the first caller creates the instance.
        if(instance == null) {
            instance = new ExposureUploader();
        }

        return instance;
    }

    private Timer timer;

    // 单位: 毫秒
    public static final long UPLOAD_INTERVAL = 60000;

    private static final int BATCH_SIZE = 100;

    private final String logTag = getClass().getName();

    private TimerTask uploadTask = new UploadTimerTask(this);

    List<VideoImpExposureBean> pendingExposures;

    public void startTimer(final long interval) {
        // Only the first call schedules; later calls are ignored, even with a different interval.
        // The first run starts with no delay, then repeats every interval milliseconds on the
        // Timer's own thread.
        if(timer == null) {
            timer = new Timer();
            timer.schedule(uploadTask, 0, interval);
        }
    }

    // 上传剩余数据
    void uploadAll() {
        long rows = 0;
        DsLog.debug(logTag, "dealCount ------start");
        try {
            // countAll returns a long, which is converted through a string to int; a count outside
            // the int range fails to parse and leaves rows at 0, so nothing is sent on that run.
            rows = Integer.parseInt(ExposureDbHelper.countAll(VideoImpExposureBean.class) + "");
        } catch (Exception e) {
            DsLog.debug(logTag, "Integer.parseInt(DBUtils.getCount(VideoImpExposureBean.class)+\"\") exception" + e.toString());
        }

        // 按批次上传, 每批最多BATCH_SIZE条
        while(rows > 0) {
            // Each pass asks for a full batch until fewer remain: 250 rows give batches of 100,
            // 100 and 50, with rows going to 150, 50 and -50.
            int size = rows > BATCH_SIZE ? BATCH_SIZE : (int) rows;
            uploadBatch(size);
            rows -= BATCH_SIZE;
        }
    }

    // 上传指定数量的数据
    private void uploadBatch(final int count) {
        DsLog.debug(logTag, "uploadDataPost ------start" + ExposureDbHelper.countAll(VideoImpExposureBean.class));
        try {
            // Checks the table again, since an earlier batch may have emptied it.
            if (ExposureDbHelper.countAll(VideoImpExposureBean.class) > 0) {

                // A fresh list is assigned before the post, so the callback created below captures
                // this batch's list and no other.
                pendingExposures = new ArrayList<VideoImpExposureBean>();
                pendingExposures.addAll(ExposureDbHelper.queryBatch(count));

                if (pendingExposures != null && pendingExposures.size() != 0) {

                    JSONObject json = new JSONObject();
                    JSONArray mArray = new JSONArray();

                    StringBuffer buffer;
                    for (VideoImpExposureBean bean : pendingExposures) {

                        // Eleven fields in a fixed order, weid first and position last, separated
                        // by '&' with each value appended as it is.
                        buffer = new StringBuffer();
                        buffer.append(bean.getWeid()).append("&");
                        buffer.append(bean.getUid()).append("&");
                        buffer.append(bean.getChannel()).append("&");
                        buffer.append(bean.getVersion()).append("&");
                        buffer.append(bean.getModulename()).append("&");
                        buffer.append(bean.getReturnmsg()).append("&");
                        buffer.append(bean.getAction()).append("&");
                        buffer.append(bean.getVideolistid()).append("&");
                        buffer.append(bean.getVideoid()).append("&");
                        // An empty coinnum is sent as "0". Otherwise it is sent unchanged.
                        buffer.append(StringHelper.isEmpty(bean.getCoinnum())?"0":bean.getCoinnum()).append("&");
                        buffer.append(bean.getPosition());

                        mArray.put(buffer.toString());
                    }
                    // Body shape: {"data": ["weid&uid&…&position", …]}, one string per bean.
                    json.put("data", mArray);

                    // Posted as JSON content to the configured URL for log/videolist.
                    HttpRequest mRequest = new RequestBuilder(
                            ConfigManager.getInstance().getUrl("log/videolist"))
                            .getRequest();
                    mRequest.setBodyContent(NBSJSONObjectInstrumentation.toString(json));
                    mRequest.setAsJsonContent(true);
                    // Each batch reports to its own callback, which keeps that batch.
                    RequestManager.getInstance().execute(mRequest, new UploadCallback(this, PublicEmptyBean.class));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
