/*
 * Declares a success and a failure callback, each taking an AuthResult.
 */
package com.almemex.security;

/**
 * Gets the outcome of one call to the server: the answer's code and message.
 */
public interface ResultCallback {
   void onSuccess(AuthResult result);

   void onFailure(AuthResult result);
}
