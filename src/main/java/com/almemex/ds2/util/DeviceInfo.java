/*
 * Static helpers that read device, build, network, telephony and display facts, many of them
 * through the application instance as context. A cached map of telephony and build values is
 * filled on first use by getDeviceParams calling refresh, and refresh can be called again to
 * rebuild it. The telephony reads turn a denied permission or a null value into an empty string,
 * so callers get "" and not an exception. The other helpers query the system on each call and keep
 * no state.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.almemex.ds2.app.DS2Application;
import com.edog.ELibrary;

import java.io.File;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DeviceInfo {

    /**
     * Keys of the map built by refresh and read through getSavedValue and getDeviceParams.
     */
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_MTYPE = "mtype";
    public static final String KEY_MTYB = "mtyb";
    public static final String KEY_PHONE_NUMBER = "phnumber";

    /**
     * The values under the KEY_ names, read by refresh.
     */
    private static HashMap<String, String> deviceParams;

    static {
        ELibrary.getLibrary().i1("MTYxOA==");
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // 检查Root
    public static boolean isRooted() {
        // Looks for an su binary in four fixed directories; finding it in any of them counts as
        // rooted, and nothing else is checked.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getNetworkType() {
        NetworkInfo info = ((ConnectivityManager) DS2Application.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, or one that is not connected, reports "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Wi-Fi reports "wifi"; any other connected type reports its subtype name, such as the
        // mobile radio technology.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getSubtypeName();
    }

    public static int getAppVersionCode() {
        try {
            Context context = DS2Application.getInstance();
            // versionCode of this app's own package; the NameNotFoundException path returns 0, so
            // 0 means the version could not be read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String toStringSafe(Object object) {
        // Maps null to "" and leaves every other object to its own toString.
        return object == null ? "" : object.toString();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    // 对字符串hash
    public static String hashValue(final String sourceText) {
        try {
            // SHA-1 of the UTF-8 bytes as lowercase hex, 40 characters on success; any failure,
            // including a null sourceText, yields "".
            return bytesToHex(MessageDigest.getInstance("SHA-1").digest(sourceText.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatTimestamp(final long timestamp) {
        // A new SimpleDateFormat on each call, so no formatter instance is shared between threads;
        // the pattern comes from DateUtil.DATE_TIME_FORMAT.
        return new SimpleDateFormat(DateUtil.DATE_TIME_FORMAT, Locale.CHINA).format(new Date(timestamp));
    }

    // MAC地址
    public static String getMacAddress() {
        try {
            // Only the interface named wlan0 that has a hardware address is used; no match, or an
            // exception, gives "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if ("wlan0".equals(networkInterface.getName()) && mac != null) {
                    StringBuilder address = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two lowercase hex digits joined by colons, for example
                        // bytes 0x0A and 0xFF give "0a:ff".
                        address.append(address.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
                    }
                    return address.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSavedValue(String key) {
        // Reads the cached map, building it on first use; a key not in the map gives null.
        return getDeviceParams().get(key);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setFullScreen(Activity activity, boolean enable) {
        if (enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns a negative byte into 0 to 255 before formatting, so -1 prints as "ff"
            // and not as a sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, which falls back to a
        // height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // True only for a connected active network of Wi-Fi type; a connected mobile network gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /*****
     * 获得屏幕密度值：
     * DENSITY_DEFAULT(160) 缺省；DENSITY_LOW(120) 低密度；DENSITY_MEDIUM(160) 中等密度；DENSITY_HIGH(240) 高密度
     */
    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static void refresh() {
        Context context = DS2Application.getInstance();
        // The map is filled completely and then assigned in one step, so readers of deviceParams
        // never get a half-filled map from this method.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(KEY_IMEI, getImei(context));
        params.put(KEY_IMSI, getImsi(context));
        params.put(KEY_MTYPE, getMobileType(context));
        params.put(KEY_MTYB, Build.BRAND);
        params.put(KEY_PHONE_NUMBER, getPhoneNumber(context));
        deviceParams = params;
    }

    public static int getVersionNumber() {
        return getAppVersionCode();
    }

    public static String getDeviceId() {
        String imei = getImei(DS2Application.getInstance());
        // Prefers the IMEI; when it is empty, including when the permission is denied, the
        // ANDROID_ID secure setting is returned instead.
        return StringHelper.isEmpty(imei) ? Settings.Secure.getString(DS2Application.getInstance()
                .getContentResolver(), Settings.Secure.ANDROID_ID) : imei;
    }

    public static HashMap<String, String> getDeviceParams() {
        // Lazy fill: the first call runs refresh, and later calls return the same map until
        // refresh replaces it.
        if (deviceParams == null) {
            refresh();
        }
        return deviceParams;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(final Context context) {
        try {
            // Reading the device id can need a permission; a SecurityException yields "", and a
            // null result yields "" through toStringSafe.
            return toStringSafe(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(final Context context) {
        try {
            // Same pattern as getImei: a denied permission or a null subscriber id gives "".
            return toStringSafe(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The context is not used; the result is the same as getDeviceModel.
     */
    public static String getMobileType(final Context context) {
        return getDeviceModel();
    }

    public static String getChannel(final Context context) {
        return DS2Application.getChannel();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getPhoneNumber(final Context context) {
        try {
            // Same pattern as getImei for the line number: denied or null gives "".
            return toStringSafe(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isEmulator() {
        // True when any one of these build values matches one of the listed emulator markers: a
        // generic fingerprint, an emulator model name, or goldfish or ranchu hardware.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

}
