/*
 * Caches an integer mode in a static field. It loads the mode from SharedPrefsUtil under
 * state_mode on first use and writes it back only when saveState is called.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.prefs.SharedPrefsUtil;

public class StateHolder {

    private static final String KEY_MODE = "state_mode";
    /**
     * -1 means the mode has not been loaded yet.
     */
    private static int mode = -1;

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU4OA==");
    }

    public static void setMode(int mode) {
        StateHolder.mode = mode;
    }

    /**
     * The mode set last, or else the one saved; 0 when none.
     */
    public static int getMode() {
        if (mode == -1) {
            // A stored value that is not an integer makes parseInt throw NumberFormatException.
            mode = SharedPrefsUtil.getString(KEY_MODE).isEmpty() ? 0 : Integer.parseInt(SharedPrefsUtil.getString(KEY_MODE));
        }
        return mode;
    }

    public static boolean isEnabled() {
        return getMode() != 0;
    }

    public static void saveState() {
        SharedPrefsUtil.putString(KEY_MODE, String.valueOf(getMode()));
    }

    public static void clearState() {
        // Sets 0 rather than -1, so getMode returns 0 without reading storage again.
        mode = 0;
        SharedPrefsUtil.putString(KEY_MODE, "");
    }

}
