/*
 * Keeps one Android location for the whole process in a static field; isLocationEnabled only
 * reports whether a non-null location has been set.
 */
package com.networkbench.agent.impl.net.transport;

import android.location.Location;

import com.edog.ELibrary;

public class LocationHolder {
    static {
        ELibrary.getLibrary().i1("MTk1OQ==");
    }

    private static Location location;

    public static void setLocation(Location location) {
        LocationHolder.location = location;
    }

    public static Location getLocation() {
        return location;
    }

    public static boolean isLocationEnabled() {
        return location != null;
    }
}
