package app.analytics;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.util.Map;

public class EventTracker {
    static {
        ELibrary.getLibrary().i1("Mjk1Mg==");
    }

    /**
     * Both limits are final per instance and cannot be changed at runtime.
     */
    private final int maxKeyLength = 128;
    private final int maxValueLength = 256;

    private Context appContext = null;
    private EventSnapshotStore snapshotStore;
    private SnapshotStorage configStorage;

    /**
     * A null context throws RuntimeException. Only the application context is kept, so an Activity
     * passed in is not retained by this tracker.
     */
    public EventTracker(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null, can't track event");
        } else {
            this.appContext = context.getApplicationContext();
            // The store must exist before setEnabled is called on it in the next step.
            this.snapshotStore = new EventSnapshotStore(appContext);
            // Snapshot persistence is on exactly when AnalyticsConfig.ENABLE_MEMORY_BUFFER is
            // false.
            this.snapshotStore.setEnabled(!AnalyticsConfig.ENABLE_MEMORY_BUFFER);
            this.configStorage = SnapshotStorage.getInstance(appContext);
        }
    }

    public void trackEventWithDuration(String eventName, Map<String, Object> attributes, long duration) {
    }

    public void trackValueEvent(String name, String value, long duration, int count) {
    }

    public void trackEventWithAttributes(String eventName, Map<String, Object> attributes) {
    }

    public void trackEventWithLabel(String eventName, String label) {
    }

    public void trackPageView(String pageName, String referrer) {
    }

    public void trackEventWithLabelAndAttributes(String eventName, Map<String, Object> attributes, String label) {
    }

    public void trackError(String message, String type) {
    }

    private boolean isValidKey(String key) {
        return false;
    }

    private boolean isValidValue(String value) {
        return false;
    }

    private boolean isValidAttributes(Map<String, Object> attributes) {
        return false;
    }
}
