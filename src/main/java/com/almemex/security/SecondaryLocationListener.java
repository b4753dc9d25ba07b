package com.almemex.security;

import com.edog.ELibrary;

/**
 * Like PrimaryLocationListener, it keeps its creating reporter as owner.
 */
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
   }

   @Override
   public final void onFailure(AuthResult result) {
   }
}
