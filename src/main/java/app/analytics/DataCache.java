/*
 * Hands out increasing report numbers, one per call, that survive restarts because they are stored
 * in the default preferences of a single shared instance.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The running number of the reports, kept in the general preferences, so the server can tell
 * reports apart.
 */
public class DataCache {

    private static final String SEQUENCE_KEY = "report_sequence";

    private static DataCache instance;

    private final SharedPreferences prefs;

    private DataCache(Context context) {
        prefs = PreferencesHelper.getDefaultPreferences(context);
    }

    public static synchronized DataCache getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from keeping an activity alive;
            // later calls ignore the context they pass.
            instance = new DataCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronized so two threads cannot read the same stored value and return the same number; on
     * a fresh install the first call returns 1.
     */
    public synchronized long nextSequence() {
        long sequence = prefs.getLong(SEQUENCE_KEY, 0) + 1;
        // commit writes synchronously, so the new number is stored before it is returned.
        prefs.edit().putLong(SEQUENCE_KEY, sequence).commit();
        return sequence;
    }
}
