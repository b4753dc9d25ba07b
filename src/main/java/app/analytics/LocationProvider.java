/*
 * Gives report building the country; DeviceCache supplies it from the default locale.
 */
package app.analytics;

public interface LocationProvider {

    String getCountry();
}
