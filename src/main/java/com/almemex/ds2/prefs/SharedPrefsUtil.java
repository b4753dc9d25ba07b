/*
 * Static get and put for strings in one private preferences file, looked up through the
 * application on each call.
 */
package com.almemex.ds2.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.almemex.ds2.app.DS2Application;

/**
 * The app's cache of server answers, kept in one preferences file.
 */
public class SharedPrefsUtil {

    private static final String PREFS_NAME = "ds2_cache";

    private static SharedPreferences prefs() {
        return DS2Application.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, never null.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }
}
