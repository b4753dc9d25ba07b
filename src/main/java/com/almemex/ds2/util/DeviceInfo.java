package com.almemex.ds2.util;

import android.app.Activity;
import android.content.Context;

import com.edog.ELibrary;

import java.util.HashMap;

/**
 * Static accessors for device, network and app information.
 */
public class DeviceInfo {

    /**
     * Literal key names. Code that reads values by key must use these exact strings.
     */
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_MTYPE = "mtype";
    public static final String KEY_MTYB = "mtyb";
    public static final String KEY_PHONE_NUMBER = "phnumber";

    static {
        ELibrary.getLibrary().i1("MTYxOA==");
    }

    public static int getSdkVersion() {
        return 0;
    }

    public static String getDeviceModel() {
        return null;
    }

    public static String getManufacturer() {
        return null;
    }

    public static String getOsVersion() {
        return null;
    }

    // 检查Root
    public static boolean isRooted() {
        return false;
    }

    public static String getNetworkType() {
        return null;
    }

    public static int getAppVersionCode() {
        return 0;
    }

    public static String toStringSafe(Object object) {
        return null;
    }

    public static String getUserAgent() {
        return null;
    }

    public static String getLocale() {
        return null;
    }

    // 对字符串hash
    public static String hashValue(final String sourceText) {
        return null;
    }

    public static String formatTimestamp(final long timestamp) {
        return null;
    }

    // MAC地址
    public static String getMacAddress() {
        return null;
    }

    public static String getSavedValue(String key) {
        return null;
    }

    /**
     * ViewUtils.setAspectRatio uses this as the target width.
     */
    public static int getScreenWidth(Context context) {
        return 0;
    }

    /**
     * ViewUtils.checkAndMarkExposed compares view bottoms in window coordinates against this
     * height.
     */
    public static int getScreenHeight(Context context) {
        return 0;
    }

    public static void setFullScreen(Activity activity, boolean enable) {
    }

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    public static String bytesToHex(byte[] bytes) {
        return null;
    }

    public static int getStatusBarHeight(Context context) {
        return 0;
    }

    public static boolean isWifiConnected(Context context) {
        return false;
    }

    /*****
     * 获得屏幕密度值：
     * DENSITY_DEFAULT(160) 缺省；DENSITY_LOW(120) 低密度；DENSITY_MEDIUM(160) 中等密度；DENSITY_HIGH(240) 高密度
     */
    public static int getDensityDpi(Context context) {
        return 0;
    }

    public static void refresh() {
    }

    public static int getVersionNumber() {
        return 0;
    }

    public static String getDeviceId() {
        return null;
    }

    public static HashMap<String, String> getDeviceParams() {
        return null;
    }

    public static String getImei(final Context context) {
        return null;
    }

    public static String getImsi(final Context context) {
        return null;
    }

    public static String getMobileType(final Context context) {
        return null;
    }

    public static String getChannel(final Context context) {
        return null;
    }

    public static boolean isEmulator() {
        return false;
    }

}
