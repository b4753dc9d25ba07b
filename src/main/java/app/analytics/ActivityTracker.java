package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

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
     * A HashMap holds at most one duration per activity name.
     */
    private final Map<String, Long> durations = new HashMap<String, Long>();
    /**
     * Final, so neither collection reference is ever reassigned.
     */
    private final ArrayList<ActivityRecord> sessions = new ArrayList<ActivityRecord>();

    public void startActivity(String name) {
    }

    public void endActivity(String name) {
    }

    public void flush() {
    }

    public void init(Context context) {
    }

    /**
     * Static, so it needs no tracker instance and works from the preferences passed in.
     */
    public static List<JsonData> loadRecords(SharedPreferences prefs) {
        return null;
    }
}
