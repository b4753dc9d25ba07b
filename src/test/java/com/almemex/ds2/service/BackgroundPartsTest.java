package com.almemex.ds2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Log;

import com.almemex.ds2.broadcastReceiver.StatisticsBroadcastReceiver;
import com.almemex.ds2.util.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {

    /**
     * Held in a field so tearDown can stop it whichever test started it, even after a failed
     * assertion.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Null when the test did not start a server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void tokenServiceReportsTheTokenAndStops() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        Intent intent = new Intent().putExtra(DSService.EXTRA_TOKEN_TYPE, DSService.REQUEST_CODE_SECOND)
                .putExtra(DSService.EXTRA_TOKEN_VALUE, "reg-42");
        // A known request code plus a token value should make the service send push/token and then
        // stop itself.
        DSService service = Robolectric.buildService(DSService.class, intent).create().startCommand(0, 1).get();
        // Polls for up to 100 rounds of 20 ms, idling the main looper so the reply can be handled
        // and the service can stop.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Counting push/token in the server's record of requests shows exactly one request was
        // sent.
        assertEquals(1, java.util.Collections.frequency(server.received, "push/token"));

        // A type that is none of the request codes is not sent.
        intent.putExtra(DSService.EXTRA_TOKEN_TYPE, 1);
        service = Robolectric.buildService(DSService.class, intent).create().startCommand(0, 2).get();
        // With type 1 the service has already stopped with no looper idling, and the count stays
        // at one.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(1, java.util.Collections.frequency(server.received, "push/token"));
    }

    @Test
    public void orientationServiceBroadcastsTheDeviceOrientation() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        // The accelerometer is registered before the service is created, so it is there for the
        // service to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ScreenOrientationService service = Robolectric.buildService(ScreenOrientationService.class).create().get();

        tilt(sensors, accelerometer, 0f, 9.8f);   // upright: portrait, the starting code, no news
        tilt(sensors, accelerometer, 9.8f, 0f);   // on its side: landscape
        tilt(sensors, accelerometer, 0f, 0f);     // flat: unknown, ignored
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Readings map to codes as fed here: x 9.8 gives 1 for landscape, x -9.8 gives 2 for
        // reverse landscape, and y 9.8 gives 0 for portrait.
        assertEquals(1, sent.size());
        assertEquals(ScreenOrientationService.ACTION_ORIENTATION_CHANGED, sent.get(0).getAction());
        assertEquals(1, sent.get(0).getIntExtra(ScreenOrientationService.EXTRA_ORIENTATION, -1));

        // Asked for reverse landscape: the sensor is not followed until the device is turned there.
        service.onStartCommand(new Intent().putExtra(ScreenOrientationService.EXTRA_ORIENTATION, 2), 0, 1);
        tilt(sensors, accelerometer, 0f, 9.8f);
        tilt(sensors, accelerometer, -9.8f, 0f);
        tilt(sensors, accelerometer, 0f, 9.8f);
        // Three in all: the upright reading right after the request sends nothing, the
        // reverse-landscape reading sends 2, and once there the sensor is followed again, so
        // upright sends 0.
        assertEquals(3, sent.size());
        assertEquals(2, sent.get(1).getIntExtra(ScreenOrientationService.EXTRA_ORIENTATION, -1));
        assertEquals(0, sent.get(2).getIntExtra(ScreenOrientationService.EXTRA_ORIENTATION, -1));

        // onDestroy must unregister the listener; the sensorListener field is read directly to
        // check this.
        service.onDestroy();
        assertFalse(shadowOf(sensors).hasListener(service.sensorListener));
    }

    /**
     * Sends one reading with the given x and y and a z of zero to every registered listener, then
     * idles the main looper so anything the service posted runs before the broadcasts are read.
     */
    private static void tilt(SensorManager sensors, Sensor sensor, float x, float y) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, 0f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statisticsReceiverRecordsTheEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent to the receiver class with action fullscreen; idling the looper
        // delivers it.
        app.sendBroadcast(new Intent(app, StatisticsBroadcastReceiver.class).setAction("fullscreen"));
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        // The receiver must log at debug level, under tag DS, a message naming itself and the
        // action.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DS")) {
            logged |= item.type == Log.DEBUG && item.msg.equals("StatisticsBroadcastReceiver::fullscreen");
        }
        assertTrue(logged);
    }

    @Test
    public void sessionIsCreatedLoadedAndSaved() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        final List<String> heard = new java.util.ArrayList<String>();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication(), "s1");
        // The listener records the order of the start and end calls.
        session.setListener(new SessionManager.SessionListener() {
            public void onSessionStart() { heard.add("start"); }
            public void onSessionEnd() { heard.add("end"); }
        });
        session.start();
        // Waits until both callbacks arrive, for up to 200 rounds of 20 ms.
        for (int i = 0; i < 200 && heard.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(java.util.Arrays.asList("start", "end"), heard);
        // The server must see exactly create, load and save, in that order and nothing else.
        assertEquals(java.util.Arrays.asList("session/create", "session/load", "session/save"), server.received);
        boolean saved = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DS")) {
            saved |= item.msg.endsWith("session/save ok");
        }
        assertTrue(saved);
    }
}
