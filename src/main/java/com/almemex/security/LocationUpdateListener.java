package com.almemex.security;

import android.location.Location;
import android.location.LocationListener;

/**
 * Gets the fixes of the reporter's provider and reports each one through the secondary callback.
 */
class LocationUpdateListener implements LocationListener {
   final LocationReporter owner;

   LocationUpdateListener(LocationReporter owner) {
      this.owner = owner;
   }

   @Override
   public void onLocationChanged(Location location) {
      owner.report(location, LocationReporter.secondaryListenerOf(owner));
   }
}
