/*
 * Public entry for recording events: each method checks names and values against length limits and
 * silently drops the call when a check fails. Duration, value, page-view and error events are
 * built as Trackables and handed straight to SnapshotStorage, while labelled or attributed events
 * are first saved in an EventSnapshotStore under their grouping key and then queued by that key.
 * The snapshot store also writes events to preferences only when
 * AnalyticsConfig.ENABLE_MEMORY_BUFFER is off.
 */
package app.analytics;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    static {
        ELibrary.getLibrary().i1("Mjk1Mg==");
    }

    /**
     * Names and attribute keys must be 1 to 128 characters; values may be empty but at most 256
     * characters.
     */
    private final int maxKeyLength = 128;
    private final int maxValueLength = 256;

    private Context appContext = null;
    private EventSnapshotStore snapshotStore;
    private SnapshotStorage configStorage;

    public EventTracker(Context context) {
        if (context == null) {
            // Failing at construction avoids a NullPointerException at a later tracking call.
            throw new RuntimeException("Context is null, can't track event");
        } else {
            // Holding the application context keeps a short-lived context, such as an Activity
            // passed in, from being retained.
            this.appContext = context.getApplicationContext();
            this.snapshotStore = new EventSnapshotStore(appContext);
            // With memory buffering on, events stay only in memory; with it off, each save also
            // goes to preferences.
            this.snapshotStore.setEnabled(!AnalyticsConfig.ENABLE_MEMORY_BUFFER);
            this.configStorage = SnapshotStorage.getInstance(appContext);
        }
    }

    public void trackEventWithDuration(String eventName, Map<String, Object> attributes, long duration) {
        if (isValidKey(eventName) && isValidAttributes(attributes)) {
            // The count is fixed at 1 for duration events.
            configStorage.add(new CustomEvent(eventName, attributes, duration, 1));
        }
    }

    public void trackValueEvent(String name, String value, long duration, int count) {
        if (isValidKey(name) && isValidValue(value)) {
            Map<String, Object> attributes = new HashMap<String, Object>();
            attributes.put("value", value);
            configStorage.add(new CustomEvent(name, attributes, duration, count));
        }
    }

    public void trackEventWithAttributes(String eventName, Map<String, Object> attributes) {
        trackEventWithLabelAndAttributes(eventName, attributes, null);
    }

    public void trackEventWithLabel(String eventName, String label) {
        // An empty attribute map passes isValidAttributes because the loop has nothing to reject.
        trackEventWithLabelAndAttributes(eventName, new HashMap<String, Object>(), label);
    }

    public void trackPageView(String pageName, String referrer) {
        // The referrer is optional, but one longer than 256 characters drops the whole page view.
        if (isValidKey(pageName) && (referrer == null || isValidValue(referrer))) {
            Map<String, Object> attributes = new HashMap<String, Object>();
            if (referrer != null) {
                attributes.put("referrer", referrer);
            }
            configStorage.add(new CounterEvent(pageName, attributes));
        }
    }

    /**
     * The event waits in the snapshot store until it is sent.
     */
    public void trackEventWithLabelAndAttributes(String eventName, Map<String, Object> attributes, String label) {
        if (isValidKey(eventName) && isValidAttributes(attributes) && (label == null || isValidValue(label))) {
            Event event = CustomEvent.createEvent(eventName, label, attributes);
            snapshotStore.saveEvent(event.getKey(), event);
            configStorage.add(snapshotStore, event.getKey());
        }
    }

    public void trackError(String message, String type) {
        if (message != null) {
            // The text is not length-checked, and a null type yields "null: " followed by the
            // message.
            configStorage.add(new ErrorReport(type + ": " + message));
        }
    }

    private boolean isValidKey(String key) {
        return key != null && key.length() > 0 && key.length() <= maxKeyLength;
    }

    private boolean isValidValue(String value) {
        return value != null && value.length() <= maxValueLength;
    }

    private boolean isValidAttributes(Map<String, Object> attributes) {
        if (attributes == null) {
            return false;
        }
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            if (!isValidKey(entry.getKey()) || entry.getValue() == null
                    || !isValidValue(entry.getValue().toString())) {
                return false;
            }
        }
        return true;
    }
}
