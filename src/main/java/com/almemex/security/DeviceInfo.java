/*
 * Gathers device identity and state from system services for server requests. getDeviceId and
 * buildRequestUrl combine the single readers below: the IMEI with an Android id fallback, the
 * subscriber id, SIM operator, Wi-Fi MAC address and connectivity. buildRequestUrl takes the base
 * URL for a config key and appends these as query parameters. getLocation reads the last known fix
 * without asking for a new one.
 */
package com.almemex.security;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.almemex.ds2.config.ConfigManager;
import com.edog.ELibrary;

public final class DeviceInfo {
   static {
      ELibrary.getLibrary().i1("MTA2Mg==");
   }

   /**
    * The IMEI, or the Android id where the IMEI cannot be read.
    */
   public static String getDeviceId(Context context) {
      String imei = getImei(context);
      // A missing permission makes getImei give null, and both null and empty fall through to the
      // Android id.
      return imei != null && imei.length() > 0 ? imei : getAndroidId(context);
   }

   /**
    * The URL of the server call named by code, with the device's identity in its query.
    */
   public static String buildRequestUrl(Context context, String code, String brand, String model) {
      String imei = getImei(context);
      String imsi = getSubscriberId(context);
      String operator = getSimOperator(context);
      String mac = getMacAddress(context);
      // Null readings are sent as empty values so every parameter name is always present; brand
      // and model are appended exactly as passed.
      return Uri.parse(ConfigManager.getInstance().getUrl(code)).buildUpon()
            .appendQueryParameter("deviceId", getDeviceId(context))
            .appendQueryParameter("imei", imei == null ? "" : imei)
            .appendQueryParameter("imsi", imsi == null ? "" : imsi)
            .appendQueryParameter("operator", operator == null ? "" : operator)
            .appendQueryParameter("mac", mac == null ? "" : mac)
            .appendQueryParameter("network", isNetworkAvailable(context) ? "1" : "0")
            .appendQueryParameter("brand", brand)
            .appendQueryParameter("model", model)
            .build().toString();
   }

   public static String getImei(Context context) {
      try {
         // Catches only SecurityException; a missing permission gives null instead of an
         // exception.
         return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
      } catch (SecurityException e) {
         return null;
      }
   }

   /**
    * Latitude and longitude of the last known fix, GPS first, or null when there is none.
    */
   public static double[] getLocation(Context context) {
      LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      if (location == null) {
         // The network provider is asked only when GPS has no last known fix.
         location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }
      // The array holds latitude first, then longitude.
      return location == null ? null : new double[] {location.getLatitude(), location.getLongitude()};
   }

   private static String getSimOperator(Context context) {
      // Unlike getImei, this does not catch SecurityException.
      return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
   }

   private static boolean isNetworkAvailable(Context context) {
      NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      // Gives false when there is no active network at all.
      return info != null && info.isConnected();
   }

   private static String getMacAddress(Context context) {
      // The application context is used to reach the Wi-Fi service.
      WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      return manager.getConnectionInfo().getMacAddress();
   }

   private static String getAndroidId(Context context) {
      return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
   }

   private static String getSubscriberId(Context context) {
      try {
         return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
      } catch (SecurityException e) {
         return null;
      }
   }
}
