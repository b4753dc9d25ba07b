package com.umeng.socialize.utils;

import android.content.Context;
import android.os.Build;

import com.edog.ELibrary;

/**
 * 收集设备信息，包括硬件信息
 */
public class j {
    /**
     * Starts as "0" rather than null like the other fields, so it is never null right after
     * construction.
     */
    private String a = "0";
    private String b = null;
    private String c = null;
    private String d = null;
    private String e = null;
    private String f = null;
    private String g = null;
    private String h = null;
    private String i = null;
    private String j = null;
    private String k = null;
    private String l = null;
    private String m = null;
    private String n = null;
    private String o = null;
    private String p = null;
    private String q = null;
    private String r = null;

    static {
        // Runs once when the class is first loaded, before any constructor call.
        ELibrary.getLibrary().i1("MjYyMw==");
    }

    public j(Context context) {
        j = c_2.b(context);
        if (j != null) {
            // Only derived when the value read just above is non-null; otherwise k stays null.
            k = com.umeng.socialize.d.b.a_2.c(j);
        }

        l = c_2.h(context);

        // Keeps only the first element of the returned array, so an empty array throws here.
        m = c_2.c(context)[0];
        n = Build.MODEL;
        o = "5.1.1";
        p = "Android";
        // Construction time in epoch milliseconds as text. It is not refreshed by the methods
        // below.
        q = String.valueOf(System.currentTimeMillis());
        r = "2.0";
    }

    public j a(String key) {
        return null;
    }

    public j b(String secret) {
        return null;
    }

    public j c(String channel) {
        return null;
    }

    public j d(String packageName) {
        return null;
    }

    public j a(com.umeng.socialize.c.c_2 shareMedia) {
        return null;
    }

    public j e(String carrier) {
        return null;
    }

    public j f(String screenSize) {
        return null;
    }

    public j g(String networkType) {
        return null;
    }

    public j a(String key, String value) {
        return this;
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    private String c() {
        return null;
    }
}
