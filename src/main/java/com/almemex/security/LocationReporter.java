/*
 * Reports the device's location to a server for a signed-in user. start stores the user's ids and
 * a handler and task, registers for location updates from GPS or the network provider, and at once
 * reports the last known fix through the primary listener. report sends the coordinates with the
 * stored ids and caller address, keeps the parsed LocationData, and passes an AuthResult to the
 * given callback. The two listener classes read this object's state through the static accessors,
 * so start must run before any report. release stops updates and drops the handler and task, so
 * later results reach nobody.
 */
package com.almemex.security;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.edog.ELibrary;

import java.util.HashMap;

public class LocationReporter {
   private LocationManager locationManager;
   private String provider;
   /**
    * Created lazily by getInstance; one reporter serves the whole process.
    */
   private static LocationReporter instance;
   private Context context;
   /**
    * Caller supplied address and city, sent with every report; they are null when the six argument
    * start is used.
    */
   private String address;
   private String city;
   /**
    * Used for the report of the last known fix made by start.
    */
   private ResultCallback primaryListener = new PrimaryLocationListener(this);
   private ResultCallback secondaryListener = new SecondaryLocationListener(this);
   /**
    * The last successful answer; getAddress and getCity read from it.
    */
   private LocationData locationData;
   private String appId;
   private String userId;
   private String token;
   private ResultListener resultListener;
   private Handler handler;
   private NetworkTask callback;

   static {
      ELibrary.getLibrary().i1("MTA1OQ==");
   }

   private LocationReporter() {
   }

   // Accessors used by the listener classes of this package.
   static Context contextOf(LocationReporter reporter) {
      return reporter.context;
   }

   /**
    * Stores and returns the listener, so a caller can assign and use it in one expression.
    */
   static ResultListener setResultListener(LocationReporter reporter, ResultListener resultListener) {
      reporter.resultListener = resultListener;
      return resultListener;
   }

   static String setProvider(LocationReporter reporter, String provider) {
      reporter.provider = provider;
      return provider;
   }

   static ResultCallback secondaryListenerOf(LocationReporter reporter) {
      return reporter.secondaryListener;
   }

   static String appIdOf(LocationReporter reporter) {
      return reporter.appId;
   }

   static String tokenOf(LocationReporter reporter) {
      return reporter.token;
   }

   static String userIdOf(LocationReporter reporter) {
      return reporter.userId;
   }

   static NetworkTask callbackOf(LocationReporter reporter) {
      return reporter.callback;
   }

   static String addressOf(LocationReporter reporter) {
      return reporter.address;
   }

   static String cityOf(LocationReporter reporter) {
      return reporter.city;
   }

   static ResultListener resultListenerOf(LocationReporter reporter) {
      return reporter.resultListener;
   }

   static Handler handlerOf(LocationReporter reporter) {
      return reporter.handler;
   }

   /**
    * Does nothing once stopTracking has nulled the location manager, so calling it twice is
    * harmless.
    */
   static void removeLocationUpdates(LocationReporter reporter) {
      if (reporter.locationManager != null) {
         reporter.locationManager.removeUpdates(reporter.locationListener);
      }
   }

   public static LocationReporter getInstance() {
      if (instance == null) {
         instance = new LocationReporter();
      }
      return instance;
   }

   private void initLocationManager(Context context) {
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      // GPS is preferred whenever it is enabled; otherwise the network provider is used.
      provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
      // A minimum time and distance of 0 ask for every update the provider produces.
      locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
   }

   public void start(Context context, String appId, String userId, String token, Handler refreshHandler, NetworkTask refreshCallback) {
      // Address and city are sent as null.
      start(context, appId, userId, token, refreshHandler, refreshCallback, null, null);
   }

   public void start(Context context, String appId, String userId, String token, Handler refreshHandler, NetworkTask refreshCallback, String address, String city) {
      this.context = context;
      this.appId = appId;
      this.userId = userId;
      this.token = token;
      this.handler = refreshHandler;
      this.callback = refreshCallback;
      this.address = address;
      this.city = city;
      // Must run before getLastKnownLocation below, which needs the manager and provider it sets.
      initLocationManager(context);
      Location location = locationManager.getLastKnownLocation(provider);
      // With no earlier fix nothing is reported now; reports then come only from the update
      // listener.
      if (location != null) {
         report(location, primaryListener);
      }
   }

   /**
    * Sends a location to the server; the answer names its address and city.
    */
   void report(Location location, final ResultCallback resultCallback) {
      HashMap<String, Object> params = new HashMap<String, Object>();
      params.put("appId", appId);
      params.put("userId", userId);
      params.put("token", token);
      params.put("latitude", location.getLatitude());
      params.put("longitude", location.getLongitude());
      params.put("address", address);
      params.put("city", city);
      // The device identity goes in the URL query, while the user ids and coordinates go in the
      // request parameters.
      String url = DeviceInfo.buildRequestUrl(context, ConfigKeys.LOCATION_REPORT_URL, Build.BRAND, Build.MODEL);
      RequestManager.getInstance().execute(new RequestBuilder(url).setParams(params).getRequest(), new ResponseCallback(LocationData.class) {
         @Override
         public void success(String url, Object data, String response) {
            // The response is read twice: as LocationData kept for getAddress and getCity, and as
            // JSON for the code and message handed on.
            locationData = (LocationData) data;
            resultCallback.onSuccess(JsonResultParser.parseResult(response, null));
         }

         @Override
         public void error(Throwable ex, String url, String response) {
            // Without a response body the exception's message becomes the result with code -1;
            // otherwise the body is parsed, and text that is not JSON also gives -1.
            resultCallback.onFailure(response == null ? new AuthResult(-1, ex.getMessage()) : JsonResultParser.parseResult(response, null));
         }
      });
   }

   /**
    * The server's answer; address and city stay what the caller gave.
    */
   public String getAddress() {
      // Null until a report has succeeded.
      return locationData == null ? null : locationData.getAddress();
   }

   public String getCity() {
      return locationData == null ? null : locationData.getCity();
   }

   public void release() {
      stopTracking();
      // The listeners check these for null, so results arriving after release post nothing.
      handler = null;
      callback = null;
   }

   private void stopTracking() {
      removeLocationUpdates(this);
      locationManager = null;
   }

   /**
    * Initialized with the other fields before the constructor body runs, so it exists before start
    * registers it.
    */
   LocationListener locationListener = new LocationUpdateListener(this);
}
