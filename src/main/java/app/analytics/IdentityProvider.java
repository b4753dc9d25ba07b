/*
 * Gives report building the device id; DeviceCache supplies it from the system's ANDROID_ID
 * setting.
 */
package app.analytics;

public interface IdentityProvider {

    String getDeviceId();
}
