/*
 * Static lookups that read device details from Android system services on every call, with nothing
 * cached. Each method returns what the platform hands back, and falls back to null or "Unknown"
 * when a service or network is unavailable.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * Device details for the share requests: device id, MAC address, network access mode.
 */
public class DeviceConfig {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /**
     * The access mode ("Wi-Fi", "2G/3G" or "Unknown") and, on a mobile network, its subtype.
     */
    public static String[] getNetworkAccessMode(Context context) {
        String[] mode = {"Unknown", "Unknown"};
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // An active network that is not connected leaves both entries "Unknown".
        if (network != null && network.isConnected()) {
            // Network types other than Wi-Fi and mobile fall through and also stay "Unknown".
            if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                mode[0] = "Wi-Fi";
            } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Every mobile connection is reported as "2G/3G"; the actual kind shows only in
                // the subtype name from the platform.
                mode[0] = "2G/3G";
                mode[1] = network.getSubtypeName();
            }
        }
        return mode;
    }
}
