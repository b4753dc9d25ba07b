/*
 * Gathers device and app values into a URL query for share requests. The constructor reads the
 * device id, its hash, the MAC address, the access mode and fixed build and protocol values once;
 * chained setters add the app key, channel and similar fields. query and signedQuery join every
 * non-null value in a fixed order, and signedQuery adds an MD5 signature keyed with the secret.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.os.Build;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 收集设备信息，包括硬件信息
 */
public class DeviceParams {
    /**
     * Starts as "0" rather than null like the other fields, so it is never null right after
     * construction.
     */
    private String uid = "0";
    private String appKey = null;
    /**
     * Never placed in the query itself; it is only used as the suffix hashed by signedQuery.
     */
    private String appSecret = null;
    private String channel = null;
    private String packageName = null;
    private String media = null;
    private String carrier = null;
    private String screenSize = null;
    private String networkType = null;
    private String imei = null;
    private String md5Imei = null;
    private String mac = null;
    private String accessMode = null;
    private String model = null;
    private String sdkVersion = null;
    private String os = null;
    private String time = null;
    private String protocolVersion = null;

    static {
        // Runs once when the class is first loaded, before any constructor call.
        ELibrary.getLibrary().i1("MjYyMw==");
    }

    public DeviceParams(Context context) {
        imei = DeviceConfig.getDeviceId(context);
        if (imei != null) {
            // Only derived when the value read just above is non-null; otherwise md5Imei stays null.
            md5Imei = Md5Util.md5(imei);
        }

        mac = DeviceConfig.getMac(context);

        // Keeps only the first element of the returned array, so an empty array throws here.
        accessMode = DeviceConfig.getNetworkAccessMode(context)[0];
        model = Build.MODEL;
        // Fixed values rather than values read from the device; among these, only model and time
        // come from the system.
        sdkVersion = "5.1.1";
        os = "Android";
        // Construction time in epoch milliseconds as text. It is not refreshed by the methods
        // below.
        time = String.valueOf(System.currentTimeMillis());
        protocolVersion = "2.0";
    }

    public DeviceParams appKey(String key) {
        appKey = key;
        return this;
    }

    public DeviceParams appSecret(String secret) {
        appSecret = secret;
        return this;
    }

    public DeviceParams channel(String channel) {
        this.channel = channel;
        return this;
    }

    public DeviceParams packageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public DeviceParams media(SHARE_MEDIA shareMedia) {
        // Stores the enum constant's name; a null argument throws.
        media = shareMedia.name();
        return this;
    }

    public DeviceParams carrier(String carrier) {
        this.carrier = carrier;
        return this;
    }

    public DeviceParams screenSize(String screenSize) {
        this.screenSize = screenSize;
        return this;
    }

    public DeviceParams networkType(String networkType) {
        this.networkType = networkType;
        return this;
    }

    public DeviceParams put(String key, String value) {
        return this;
    }

    /**
     * The collected values as a URL query.
     */
    public String query() {
        return buildQuery();
    }

    /**
     * The query with its signature: the MD5 of the query followed by the secret.
     */
    public String signedQuery() {
        String query = buildQuery();
        // The signature covers the exact query text, so any change to the field order or encoding
        // changes the sign value.
        return query + "&sign=" + Md5Util.md5(query + appSecret);
    }

    private String buildQuery() {
        // The names and values arrays are matched by index, so a field added to one must go at the
        // same position in the other; for example, index 0 pairs "uid" with uid, giving "uid=0" by
        // default.
        String[] names = {"uid", "appkey", "channel", "package", "media", "carrier", "screen", "network_type",
                "imei", "md5imei", "mac", "access", "model", "sdkv", "os", "dt", "pv"};
        String[] values = {uid, appKey, channel, packageName, media, carrier, screenSize, networkType, imei, md5Imei, mac,
                accessMode, model, sdkVersion, os, time, protocolVersion};
        StringBuilder query = new StringBuilder();
        try {
            for (int index = 0; index < names.length; index++) {
                // Null values are skipped entirely rather than sent empty, so setters that were
                // never called leave nothing in the query.
                if (values[index] != null) {
                    // The separator goes before every pair except the first one written, so the
                    // query never has a leading or trailing '&'.
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    // Only values are encoded, because the names are fixed; URLEncoder turns
                    // spaces into '+', so a model "A B" becomes model=A+B.
                    query.append(names[index]).append('=').append(URLEncoder.encode(values[index], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
