package com.almemex.security;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * Stateless final class; parseResult is static and keeps no state between calls.
 */
public final class JsonResultParser {
   static {
      ELibrary.getLibrary().i1("MTA2NA==");
   }

   public static AuthResult parseResult(String resData, JSONObject jsonObject) {
      return null;
   }
}
