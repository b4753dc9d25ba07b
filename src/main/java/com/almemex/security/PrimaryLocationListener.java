/*
 * Handles the result of the first report made by start. On success it posts the stored task to the
 * stored handler; on failure it sends the handler a message whose what is the result code and
 * whose obj is the AuthResult. Both do nothing once release has cleared the handler.
 */
package com.almemex.security;

import android.os.Handler;

import com.edog.ELibrary;

final class PrimaryLocationListener implements ResultCallback {
   final LocationReporter owner;

   static {
      ELibrary.getLibrary().i1("MTA2Ng==");
   }

   PrimaryLocationListener(LocationReporter owner) {
      this.owner = owner;
   }

   @Override
   public final void onSuccess(AuthResult result) {
      Handler handler = LocationReporter.handlerOf(owner);
      NetworkTask task = LocationReporter.callbackOf(owner);
      // The task runs only when both handler and task are still set.
      if (handler != null && task != null) {
         handler.post(task);
      }
   }

   @Override
   public final void onFailure(AuthResult result) {
      Handler handler = LocationReporter.handlerOf(owner);
      if (handler != null) {
         handler.obtainMessage(result.getCode(), result).sendToTarget();
      }
   }
}
