package com.almemex.ds2.util;

import com.edog.ELibrary;

public class StateHolder {

    // class initialization through ELibrary
    static {
        // Runs once, on first use of the class, before any static method here executes.
        ELibrary.getLibrary().i1("MTU4OA==");
    }

    public static void setMode(int mode) {
    }

    public static int getMode() {
        return 0;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void saveState() {
    }

    public static void clearState() {
    }

}
