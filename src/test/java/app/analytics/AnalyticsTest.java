/*
 * Tests the analytics code against a StandInServer that is started once for the class. The
 * server's base URL goes into the "server_url" system property before any test runs. Each test
 * makes a fresh AnalyticsApi over that server, drives trackers or storage, and then polls the
 * reports the api has gathered through received(), which allows up to 20 s for asynchronous
 * sending. The tests cover event encoding, length limits, crash storage until the next send,
 * activity timing and snapshot persistence.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AnalyticsApi;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** One server for all: a report's answer still reaches the app after its test has seen it. */
    private static StandInServer server;
    private AnalyticsApi api;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set before any test runs, so the property is in place before any code under test starts.
        System.setProperty("server_url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes in the same JVM do not see this server's URL.
        System.clearProperty("server_url");
    }

    @Before
    public void setUp() {
        api = new AnalyticsApi(server);
        app = RuntimeEnvironment.getApplication();
    }

    /** Entries of the given list over all reports received, once one holds an entry. */
    private List<JsonObject> received(String list) throws InterruptedException {
        // The entries come from one full pass over the reports. The pass is repeated every 50 ms,
        // up to 400 times (about 20 s), for as long as it finds none.
        List<JsonObject> entries = new ArrayList<JsonObject>();
        for (int i = 0; i < 400 && entries.isEmpty(); i++) {
            Thread.sleep(50);
            // Iterates under the list's monitor because reports may still be arriving.
            synchronized (api.reports) {
                for (JsonObject report : api.reports) {
                    if (report.has(list)) {
                        for (JsonElement entry : report.getAsJsonArray(list)) {
                            entries.add(entry.getAsJsonObject());
                        }
                    }
                }
            }
        }
        // Empty if nothing arrived in time, so the callers' size assertions fail instead of
        // hanging.
        return entries;
    }

    /**
     * Builds a string of 'a' characters of the given length, e.g. text(3) is "aaa"; a length of 0
     * or less gives an empty string.
     */
    private static String text(int length) {
        StringBuilder text = new StringBuilder();
        while (text.length() < length) {
            text.append('a');
        }
        return text.toString();
    }

    @Test
    public void eventWithAttributesIsStoredAndSent() throws Exception {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("videoId", "v1");
        attributes.put("position", 3);
        new EventTracker(app).trackEventWithLabelAndAttributes("play", attributes, "home");

        List<JsonObject> events = received("events");
        assertEquals(1, events.size());
        assertEquals("play", events.get(0).get("name").getAsString());
        JsonObject sent = events.get(0).getAsJsonObject("attributes");
        assertEquals("v1", sent.get("videoId").getAsString());
        assertEquals(3, sent.get("position").getAsInt());
        // The label arrives inside attributes, not as a field of its own.
        assertEquals("home", sent.get("label").getAsString());
        JsonObject report = api.reports.get(0);
        // The event carries the same session id as the report that encloses it.
        assertEquals(events.get(0).get("session").getAsString(), report.get("session").getAsString());
        // Sent: nothing waits in the snapshot store any more.
        EventSnapshotStore store = new EventSnapshotStore(app);
        // Enabled so the store reads persisted data; the last test shows that a store which is not
        // enabled keeps events in memory only.
        store.setEnabled(true);
        // The key is rebuilt from the same name, label and attributes, so it matches the key of
        // the sent event.
        assertEquals(0, store.countEvents(CustomEvent.encodeEvent("play", "home", attributes)));
    }

    @Test
    public void keysAndValuesPastTheirLimitsAreRejected() throws Exception {
        EventTracker tracker = new EventTracker(app);
        Map<String, Object> longKey = new HashMap<String, Object>();
        longKey.put(text(129), "x");
        Map<String, Object> longValue = new HashMap<String, Object>();
        longValue.put("k", text(257));
        Map<String, Object> nullValue = new HashMap<String, Object>();
        nullValue.put("k", null);
        // Each of these six calls breaks one limit: a 129-character name, a 257-character label, a
        // 129-character key, a 257-character value, a null value and an empty name.
        tracker.trackEventWithLabel(text(129), "x");
        tracker.trackEventWithLabel("label", text(257));
        tracker.trackEventWithAttributes("key", longKey);
        tracker.trackEventWithAttributes("value", longValue);
        tracker.trackEventWithAttributes("null", nullValue);
        tracker.trackValueEvent("", "x", 10, 1);
        // Values exactly at the limits, 128 characters for names and keys and 256 for values, are
        // accepted.
        Map<String, Object> atLimit = new HashMap<String, Object>();
        atLimit.put(text(128), text(256));
        tracker.trackEventWithDuration(text(128), atLimit, 1500);

        List<JsonObject> events = received("events");
        // A single entry shows that all six earlier calls were dropped.
        assertEquals(1, events.size());
        assertEquals(text(128), events.get(0).get("name").getAsString());
        assertEquals(1500, events.get(0).get("duration").getAsLong());
    }

    @Test
    public void crashIsKeptAndSentWithTheNextReport() throws Exception {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Cleared during the call and restored in finally, so later tests get back the handler
        // that was in place before, even if the call throws.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            CrashHandler handler = new CrashHandler();
            // The crash goes to SnapshotStorage, which keeps it until the next explicit send.
            handler.setReporter(SnapshotStorage.getInstance(app));
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(0, api.reports.size());
        assertTrue(EventStorage.getInstance(app).load().get(0).toString().contains("boom"));

        // The explicit send delivers the stored crash in its report.
        SnapshotStorage.getInstance(app).send();
        List<JsonObject> errors = received("errors");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).get("fatal").getAsBoolean());
        assertEquals("LEGIT", errors.get(0).get("type").getAsString());
        assertTrue(errors.get(0).get("stack").getAsString().contains("IllegalStateException: boom"));
        // Removal from EventStorage is awaited separately, for up to 100 × 50 ms (5 s).
        for (int i = 0; i < 100 && !EventStorage.getInstance(app).load().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(EventStorage.getInstance(app).load().isEmpty());
    }

    @Test
    public void eachActivityShownIsReportedWithItsTime() throws Exception {
        ActivityTracker tracker = new ActivityTracker();
        // MainActivity starts and is never ended, yet it is still reported, after the ended
        // VideoPlayActivity.
        tracker.startActivity("MainActivity");
        tracker.startActivity("VideoPlayActivity");
        Thread.sleep(20);
        // The 20 ms sleep sets a lower bound on the time reported for VideoPlayActivity.
        tracker.endActivity("VideoPlayActivity");
        // Ending a name that never started adds no record, so only two activities arrive.
        tracker.endActivity("NeverStarted");
        tracker.flush();
        // init comes after flush, and the records written before it are still sent.
        tracker.init(app);

        SnapshotStorage.getInstance(app).send();
        List<JsonObject> sessions = received("sessions");
        assertEquals(1, sessions.size());
        JsonArray shown = sessions.get(0).getAsJsonArray("activities");
        assertEquals(2, shown.size());
        assertEquals("VideoPlayActivity", shown.get(0).getAsJsonArray().get(0).getAsString());
        assertTrue(shown.get(0).getAsJsonArray().get(1).getAsLong() >= 20);
        assertEquals("MainActivity", shown.get(1).getAsJsonArray().get(0).getAsString());
        // Reported once: the records left the preferences.
        assertTrue(ActivityTracker.loadRecords(PreferencesHelper.getDefaultPreferences(app)).isEmpty());
    }

    @Test
    public void snapshotStoreSurvivesARestartUnlessMemoryOnly() {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("n", 1);
        Event event = CustomEvent.createEvent("share", "wx", attributes);
        EventSnapshotStore before = new EventSnapshotStore(app);
        before.setEnabled(true);
        before.saveEvent(event.getKey(), event);
        before.saveEvent(event.getKey(), event);

        EventSnapshotStore after = new EventSnapshotStore(app);
        after.setEnabled(true);
        // Both saves under one key persisted, so a new instance counts 2.
        assertEquals(2, after.countEvents(event.getKey()));
        Event loaded = after.loadEvent(event.getKey());
        assertEquals("wx", loaded.label);
        // assertEquals(Object, Object) compares Integer 1 by equals, so the attribute must come
        // back as an Integer, not as a Long or a Double.
        assertEquals(1, loaded.attributes.get("n"));
        // Each load removes one copy, so the second load empties the key and the third returns
        // null.
        after.loadEvent(event.getKey());
        assertNull(after.loadEvent(event.getKey()));

        EventSnapshotStore memoryOnly = new EventSnapshotStore(app);
        // Not enabled, so the save stays in this instance's memory.
        memoryOnly.saveEvent(event.getKey(), event);
        assertEquals(1, memoryOnly.countEvents(event.getKey()));
        EventSnapshotStore restarted = new EventSnapshotStore(app);
        restarted.setEnabled(true);
        // A fresh, enabled instance sees none of that save.
        assertEquals(0, restarted.countEvents(event.getKey()));
    }
}
