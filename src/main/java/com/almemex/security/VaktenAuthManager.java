package com.almemex.security;

import android.content.Context;

import com.edog.ELibrary;
import com.keypasco.vakten.lib.VaktenContext;

/**
 * One shared instance, reached through getInstance.
 */
public class VaktenAuthManager {
   /**
    * These static fields are shared by every caller in the process.
    */
   private static VaktenContext vaktenContext;
   private static VaktenAuthManager instance;
   private byte[] secret;
   private String userId;
   private String token;

   static {
      // Runs once, when the class is first initialized, before any instance or static method is
      // used.
      ELibrary.getLibrary().i1("MTA1OA==");
   }

   /**
    * Private, so no other class can construct an instance.
    */
   private VaktenAuthManager() {
   }

   public static VaktenAuthManager getInstance(Context context) {
      return null;
   }

   public static VaktenContext getVaktenContext() {
      return null;
   }

   public void setUserId(String userId) {
   }

   public void setUserIdAndSecret(String userId, byte[] secret) {
   }

   public void verify(byte[] serverChallenge, byte[] signature, byte[] publicKeyMod) {
   }

   public String getToken() {
      return null;
   }

   public void setToken(String token) {
   }

   public void setDeviceId(String deviceId) {
   }

   public byte[] getSecret() {
      return null;
   }

   public String getUserId() {
      return null;
   }
}
