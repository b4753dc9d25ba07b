package com.almemex.security;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless final class; parseResult is static and keeps no state between calls.
 */
public final class JsonResultParser {
   static {
      ELibrary.getLibrary().i1("MTA2NA==");
   }

   /**
    * Reads the code and message of an answer: jsonObject when the caller has parsed it already,
    * else the text resData. An answer that is no JSON gives code -1 with the text as message.
    */
   public static AuthResult parseResult(String resData, JSONObject jsonObject) {
      try {
         JSONObject answer = jsonObject != null ? jsonObject : new JSONObject(resData);
         return new AuthResult(answer.optInt("code", -1), answer.optString("message"));
      } catch (JSONException e) {
         return new AuthResult(-1, resData);
      }
   }
}
