/*
 * Times named activities in memory and moves the finished ones into the general preferences as one
 * JSON array, from which loadRecords later takes them out. startActivity records a start time
 * under a name, endActivity turns it into a record of elapsed milliseconds, flush ends every open
 * one, and init appends the finished records to the stored array and empties the list. loadRecords
 * reads each stored entry as a JsonList and then removes the key, so stored records are handed out
 * once.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityTracker {
    static {
        ELibrary.getLibrary().i1("Mjk1OQ==");
    }

    private static final String ACTIVITIES_KEY = "activities";
    /**
     * Start times in epoch milliseconds by name; starting a name again overwrites its earlier
     * start.
     */
    private final Map<String, Long> durations = new HashMap<String, Long>();
    private final ArrayList<ActivityRecord> sessions = new ArrayList<ActivityRecord>();

    public void startActivity(String name) {
        durations.put(name, System.currentTimeMillis());
    }

    public void endActivity(String name) {
        // Removing the start makes a second end for the same name a no-op, and ending a name never
        // started adds nothing.
        Long start = durations.remove(name);
        if (start != null) {
            sessions.add(new ActivityRecord(name, System.currentTimeMillis() - start));
        }
    }

    /**
     * Ends every activity still running.
     */
    public void flush() {
        // The keys are copied because endActivity removes from durations inside the loop;
        // iterating the key set itself would throw ConcurrentModificationException.
        for (String name : new ArrayList<String>(durations.keySet())) {
            endActivity(name);
        }
    }

    /**
     * Keeps the ended activities in the general preferences, each as [name, milliseconds], and
     * starts over with none.
     */
    public void init(Context context) {
        SharedPreferences prefs = PreferencesHelper.getDefaultPreferences(context);
        try {
            // Stored records are read first so new ones are appended, e.g. stored [["a",10]] plus
            // a finished "b" of 5 ms gives [["a",10],["b",5]].
            JSONArray records = new JSONArray(prefs.getString(ACTIVITIES_KEY, "[]"));
            for (ActivityRecord record : sessions) {
                records.put(new JSONArray().put(record.name).put(record.duration));
            }
            prefs.edit().putString(ACTIVITIES_KEY, records.toString()).commit();
        } catch (JSONException e) {
            // A stored value that is not a JSON array is removed, and the list is still cleared
            // below, so the current records are not kept either.
            prefs.edit().remove(ACTIVITIES_KEY).commit();
        }
        sessions.clear();
    }

    public static List<JsonData> loadRecords(SharedPreferences prefs) {
        // The records are taken out of the preferences.
        List<JsonData> records = new ArrayList<JsonData>();
        try {
            JSONArray all = new JSONArray(prefs.getString(ACTIVITIES_KEY, "[]"));
            for (int i = 0; i < all.length(); i++) {
                records.add(new JsonList(all.getJSONArray(i)));
            }
        } catch (Exception e) {
            // One malformed entry discards every record, not only the bad one.
            records.clear();
        }
        // The key is removed whether parsing succeeded or not.
        prefs.edit().remove(ACTIVITIES_KEY).commit();
        return records;
    }
}
