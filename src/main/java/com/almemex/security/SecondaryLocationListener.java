/*
 * Handles a report result like the primary listener, except that a success first removes the
 * reporter's location updates, so tracking stops after the first report that succeeds through it.
 */
package com.almemex.security;

import android.os.Handler;

import com.edog.ELibrary;

final class SecondaryLocationListener implements ResultCallback {
   static {
      ELibrary.getLibrary().i1("MTA2Nw==");
   }

   final LocationReporter owner;

   SecondaryLocationListener(LocationReporter owner) {
      this.owner = owner;
   }

   @Override
   public final void onSuccess(AuthResult result) {
      // Updates are removed before the task is posted, so the task runs with tracking already
      // stopped.
      LocationReporter.removeLocationUpdates(owner);
      Handler handler = LocationReporter.handlerOf(owner);
      NetworkTask task = LocationReporter.callbackOf(owner);
      if (handler != null && task != null) {
         handler.post(task);
      }
   }

   @Override
   public final void onFailure(AuthResult result) {
      Handler handler = LocationReporter.handlerOf(owner);
      if (handler != null) {
         // The message's what is the result code, e.g. -1 when the response was missing or not
         // JSON.
         handler.obtainMessage(result.getCode(), result).sendToTarget();
      }
   }
}
