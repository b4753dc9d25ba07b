/*
 * Answers a server challenge for one user on this device. getInstance builds a shared
 * VaktenContext from the application context and gives it the device id, once per process. After
 * setUserIdAndSecret, verify checks the server's signature with that context and, if it holds,
 * enciphers the challenge with the secret into a Base64 token. getToken then gives that token, or
 * null when verification failed or no secret was set.
 */
package com.almemex.security;

import android.content.Context;
import android.util.Base64;

import com.edog.ELibrary;
import com.keypasco.vakten.lib.VaktenContext;

public class VaktenAuthManager {
   /**
    * Static, so getVaktenContext returns null until getInstance has run.
    */
   private static VaktenContext vaktenContext;
   private static VaktenAuthManager instance;
   private byte[] secret;
   private String userId;
   private String token;

   static {
      ELibrary.getLibrary().i1("MTA1OA==");
   }

   private VaktenAuthManager() {
   }

   public static VaktenAuthManager getInstance(Context context) {
      if (instance == null) {
         vaktenContext = new VaktenContext(context.getApplicationContext());
         instance = new VaktenAuthManager();
         // The device id is the IMEI, or the Android id when the IMEI cannot be read.
         instance.setDeviceId(DeviceInfo.getDeviceId(context));
      }
      return instance;
   }

   public static VaktenContext getVaktenContext() {
      return vaktenContext;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public void setUserIdAndSecret(String userId, byte[] secret) {
      this.userId = userId;
      this.secret = secret;
   }

   /**
    * When the server's signature over its challenge holds for its public key, the token is the
    * challenge enciphered with the user's secret (Base64); otherwise there is no token.
    */
   public void verify(byte[] serverChallenge, byte[] signature, byte[] publicKeyMod) {
      // Clearing first means a failed check never leaves an earlier token behind.
      token = null;
      // Without a secret the signature is not checked at all.
      if (secret != null && vaktenContext.verify(serverChallenge, signature, publicKeyMod)) {
         Rc4Cipher cipher = new Rc4Cipher();
         cipher.setKey(secret);
         byte[] answer = new byte[serverChallenge.length];
         cipher.process(serverChallenge, answer);
         // The answer has the challenge's length, so e.g. a 16 byte challenge gives a 24 character
         // token.
         token = Base64.encodeToString(answer, Base64.NO_WRAP);
      }
   }

   public String getToken() {
      return token;
   }

   /**
    * Replaces the token directly, skipping verify.
    */
   public void setToken(String token) {
      this.token = token;
   }

   public void setDeviceId(String deviceId) {
      vaktenContext.setDeviceId(deviceId);
   }

   public byte[] getSecret() {
      return secret;
   }

   public String getUserId() {
      return userId;
   }
}
