package com.almemex.security;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Final and holds only static methods, so it is never instantiated or subclassed.
 */
public final class DeviceInfo {
   static {
      // Runs once, on the first use of any static method of this class.
      ELibrary.getLibrary().i1("MTA2Mg==");
   }

   public static String getDeviceId(Context context) {
      return null;
   }

   public static String buildRequestUrl(Context context, String code, String brand, String model) {
      return null;
   }

   public static String getImei(Context context) {
      return null;
   }

   public static double[] getLocation(Context context) {
      return null;
   }

   private static String getSimOperator(Context context) {
      return null;
   }

   private static boolean isNetworkAvailable(Context context) {
      return false;
   }

   private static String getMacAddress(Context context) {
      return null;
   }

   private static String getAndroidId(Context context) {
      return null;
   }

   private static String getSubscriberId(Context context) {
      return null;
   }
}
