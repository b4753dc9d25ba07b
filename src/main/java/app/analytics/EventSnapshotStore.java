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
        this.enabled = enabled;
    }

    public int countEvents(String key) {
        synchronized (pendingEvents) {
            return hasEvent(key) ? pendingEvents.get(key).size() : 0;
        }
    }

    /**
     * Adds the event to those waiting under the key; when enabled, they are kept in the
     * preferences too.
     */
    public void saveEvent(String key, Event event) {
        synchronized (pendingEvents) {
            if (!hasEvent(key)) {
                pendingEvents.put(key, new ArrayList<Event>());
            }
            ArrayList<Event> events = pendingEvents.get(key);
            events.add(event);
            if (enabled) {
                prefs.edit().putString(key, DataCodec.serialize(events)).commit();
            }
        }
    }

    /**
     * Takes the oldest event waiting under the key out of the store; null when none waits.
     */
    public Event loadEvent(String key) {
        synchronized (pendingEvents) {
            if (!hasEvent(key)) {
                return null;
            }
            ArrayList<Event> events = pendingEvents.get(key);
            Event event = events.remove(0);
            if (events.isEmpty()) {
                removeEvent(key);
            } else if (enabled) {
                prefs.edit().putString(key, DataCodec.serialize(events)).commit();
            }
            return event;
        }
    }

    private void removeEvent(String key) {
        pendingEvents.remove(key);
        prefs.edit().remove(key).commit();
    }

    /**
     * Whether events wait under the key; those kept in the preferences by an earlier run are read
     * back first.
     */
    @SuppressWarnings("unchecked")
    private boolean hasEvent(String key) {
        if (!pendingEvents.containsKey(key) && enabled && prefs.contains(key)) {
            ArrayList<Event> events = (ArrayList<Event>) DataCodec.deserialize(prefs.getString(key, null));
            if (events != null) {
                pendingEvents.put(key, events);
            }
        }
        ArrayList<Event> events = pendingEvents.get(key);
        return events != null && !events.isEmpty();
    }
}
