/*
 * Reads the device id and the country once, in the constructor, and returns those same values on
 * every later call.
 */
package app.analytics;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

/**
 * The device's id and country, read once.
 */
public class DeviceCache implements IdentityProvider, LocationProvider {

    private final String deviceId;
    private final String country;

    public DeviceCache(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The country comes from the default Locale, the region of the language setting, and is an
        // empty string when the locale names no country.
        country = Locale.getDefault().getCountry();
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getCountry() {
        return country;
    }
}
