/*
 * Forwards each location fix from the platform to the owning LocationReporter, passing along the
 * listener that secondaryListenerOf returns for that owner; the status and provider callbacks do
 * nothing.
 */
package com.almemex.security;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Gets the fixes of the reporter's provider and reports each one through the secondary callback.
 */
class LocationUpdateListener implements LocationListener {
   /**
    * Set once in the constructor and read on every fix.
    */
   final LocationReporter owner;

   LocationUpdateListener(LocationReporter owner) {
      this.owner = owner;
   }

   @Override
   public void onLocationChanged(Location location) {
      owner.report(location, LocationReporter.secondaryListenerOf(owner));
   }

   // Only fixes matter to the reporter; below API 30 these three must still be written.
   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onProviderDisabled(String provider) {
   }
}
