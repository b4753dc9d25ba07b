/*
 * Static access to private SharedPreferences files by name, with one fixed file for general
 * settings where ActivityTracker keeps its records. The private constructor prevents instances.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public class PreferencesHelper {
    static {
        ELibrary.getLibrary().i1("Mjk1Ng==");
    }

    private static final String CONFIG_NAME = "umeng_general_config";

    private PreferencesHelper() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        // MODE_PRIVATE restricts the file to this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return getSharedPreferences(context, CONFIG_NAME);
    }
}
