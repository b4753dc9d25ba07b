/*
 * Drives the click logger and the exposure uploader against a StandInServer and checks what its
 * LogApi recorded. Each test first starts the server on a free port and publishes its base URL
 * through the server_url system property. The @After method stops the server and clears the
 * property. Uploads finish asynchronously, so waitFor pumps the Robolectric main looper until the
 * expected number of records has arrived.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almemex.ds2.bean.VideoImpExposureBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LogApi;
import server.StandInServer;

/**
 * Click statistics and video impressions reach the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {

    private StandInServer server;
    private LogApi log;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the base URL can only be read after start.
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        log = new LogApi(server);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server_url");
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds, idling the main looper each
     * round so posted callbacks run. On timeout it returns without failing, and the caller's size
     * assertion reports it. The final idle delivers anything posted during the last sleep.
     */
    private void waitFor(java.util.List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 200 && list.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clickEventsAreReported() throws Exception {
        StatisticsLogger.reportSearch("广告");
        StatisticsLogger.reportPlayEvent("7", "home", "2", "1", "v9");
        // Two events were logged, so two click records are awaited; the expected data strings show
        // the arguments joined by commas after a fixed prefix.
        waitFor(log.clicks, 2);
        assertEquals(2, log.clicks.size());
        // Collected into a set because the two uploads may arrive in either order.
        java.util.Set<String> data = new java.util.HashSet<String>();
        for (java.util.Map<String, String> click : log.clicks) {
            data.add(click.get("data"));
            assertTrue(click.containsKey("guestId"));
        }
        assertTrue(data.contains("1,0,search,广告"));
        assertTrue(data.contains("1,0,7,home,2,1,v9"));
    }

    @Test
    public void storedImpressionsAreUploadedOnceInBatches() throws Exception {
        // 105 rows; row 0 gets an empty coin count so the test can check how an empty field is
        // sent.
        for (int i = 0; i < 105; i++) {
            VideoImpExposureBean bean = new VideoImpExposureBean();
            bean.setModulename("videolist");
            bean.setVideoid("v" + i);
            bean.setPosition("" + i);
            bean.setCoinnum(i == 0 ? "" : "3");
            ExposureDbHelper.insert(bean);
        }
        assertEquals(105, ExposureDbHelper.countAll(VideoImpExposureBean.class));

        // Runs one timer tick directly instead of waiting on the app's schedule.
        new UploadTimerTask(ExposureUploader.getInstance()).run();
        waitFor(log.exposures, 105);

        assertEquals(105, log.exposures.size());
        // Fields are joined with '&': v0's empty coin count goes out as 0, and v104 carries coin 3
        // and then position 104.
        assertTrue(log.exposures.contains("0&0&wdj_1&42&videolist&&videoimp&&v0&0&0"));
        assertTrue(log.exposures.contains("0&0&wdj_1&42&videolist&&videoimp&&v104&3&104"));
        // Uploaded rows are deleted from the table, and the 105 rows took exactly two
        // log/videolist requests, so they went out in batches.
        assertEquals(0, ExposureDbHelper.countAll(VideoImpExposureBean.class));
        assertEquals(2, java.util.Collections.frequency(server.received, "log/videolist"));

        // Batches the server does not take go back into the table, each once, and go out when it is back.
        server.stop();
        for (int i = 0; i < 230; i++) {
            VideoImpExposureBean bean = new VideoImpExposureBean();
            bean.setVideoid("w" + i);
            ExposureDbHelper.insert(bean);
        }
        new UploadTimerTask(ExposureUploader.getInstance()).run();
        // While the server is down the rows leave the table for a failed upload; the loop waits
        // until all 230 are back.
        for (int i = 0; i < 200 && ExposureDbHelper.countAll(VideoImpExposureBean.class) < 230; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The app's own upload timer may take a batch at the same time; either way it comes back.
        assertEquals(230, ExposureDbHelper.countAll(VideoImpExposureBean.class));
        // startServer gets a new port, resets server_url and builds a fresh LogApi, so
        // log.exposures starts empty.
        startServer();
        new UploadTimerTask(ExposureUploader.getInstance()).run();
        waitFor(log.exposures, 230);
        // Every row has its own video id, w0 to w229, so 230 distinct lines shows that each row
        // arrived.
        assertEquals(230, new java.util.HashSet<String>(log.exposures).size());
    }
}
