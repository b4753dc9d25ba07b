package com.almemex.security;

/**
 * The last location the server accepted, with the address and city it names for it.
 */
public class LocationData {
   private double latitude;
   private double longitude;
   private String address;
   private String city;

   public double getLatitude() {
      return latitude;
   }

   public double getLongitude() {
      return longitude;
   }

   public String getAddress() {
      return address;
   }

   public String getCity() {
      return city;
   }
}
