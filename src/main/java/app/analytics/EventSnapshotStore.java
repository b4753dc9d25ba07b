package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventSnapshotStore {
    static {
        ELibrary.getLibrary().i1("Mjk1MA==");
    }

    private SharedPreferences prefs;
    /**
     * Preferences file name passed to PreferencesHelper. Changing it points the store at a
     * different file, so snapshots saved under the old name are not read.
     */
    private final String prefsName = "umeng_event_snapshot";
    /**
     * Starts false. EventTracker sets it to the inverse of AnalyticsConfig.ENABLE_MEMORY_BUFFER.
     */
    private boolean enabled = false;
    private Map<String, ArrayList<Event>> pendingEvents = new HashMap<String, ArrayList<Event>>();

    public EventSnapshotStore(Context context) {
        this.prefs = PreferencesHelper.getSharedPreferences(context, prefsName);
    }

    public void setEnabled(boolean enabled) {
    }

    public int countEvents(String key) {
        return 0;
    }

    public void saveEvent(String key, Event event) {
    }

    public Event loadEvent(String key) {
        return null;
    }

    private void removeEvent(String key) {
    }

    private boolean hasEvent(String key) {
        return false;
    }
}
