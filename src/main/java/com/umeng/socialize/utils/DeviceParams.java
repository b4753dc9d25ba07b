package com.umeng.socialize.utils;

import android.content.Context;
import android.os.Build;

import com.edog.ELibrary;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        b = key;
        return this;
    }

    public j b(String secret) {
        c = secret;
        return this;
    }

    public j c(String channel) {
        d = channel;
        return this;
    }

    public j d(String packageName) {
        e = packageName;
        return this;
    }

    public j a(com.umeng.socialize.c.c_2 shareMedia) {
        f = shareMedia.name();
        return this;
    }

    public j e(String carrier) {
        g = carrier;
        return this;
    }

    public j f(String screenSize) {
        h = screenSize;
        return this;
    }

    public j g(String networkType) {
        i = networkType;
        return this;
    }

    public j a(String key, String value) {
        return this;
    }

    /**
     * The collected values as a URL query.
     */
    public String a() {
        return c();
    }

    /**
     * The query with its signature: the MD5 of the query followed by the secret.
     */
    public String b() {
        String query = c();
        return query + "&sign=" + com.umeng.socialize.d.b.a_2.c(query + c);
    }

    private String c() {
        String[] names = {"uid", "appkey", "channel", "package", "media", "carrier", "screen", "network_type",
                "imei", "md5imei", "mac", "access", "model", "sdkv", "os", "dt", "pv"};
        String[] values = {a, b, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r};
        StringBuilder query = new StringBuilder();
        try {
            for (int index = 0; index < names.length; index++) {
                if (values[index] != null) {
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(names[index]).append('=').append(URLEncoder.encode(values[index], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
