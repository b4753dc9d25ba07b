/*
 * Immutable pair of a result code and a message; the empty constructor gives code 0 and a null
 * message.
 */
package com.almemex.security;

import com.edog.ELibrary;

public final class AuthResult {
   private int code;
   private String message;

   static {
      ELibrary.getLibrary().i1("MTA2Mw==");
   }

   public AuthResult() {
   }

   public AuthResult(int code) {
      this.code = code;
   }

   public AuthResult(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public final int getCode() {
      return code;
   }

   public final String getMessage() {
      return message;
   }
}
