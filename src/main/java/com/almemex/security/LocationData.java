/*
 * Holder for an address and a city, read through getters; both stay null until something fills
 * them.
 */
package com.almemex.security;

/**
 * The server's answer to a location report: the address and city it names for the location.
 */
public class LocationData {
   private String address;
   private String city;

   public String getAddress() {
      return address;
   }

   public String getCity() {
      return city;
   }
}
