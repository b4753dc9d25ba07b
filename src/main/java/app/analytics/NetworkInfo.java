/*
 * Reads the active connection once, in the constructor, and keeps its type name; a later change of
 * network is seen only by a new instance.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The kind of network the device is on ("WIFI", "MOBILE", ...), or "NONE".
 */
public class NetworkInfo implements Network {

    private final String type;

    public NetworkInfo(Context context) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission in the manifest.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        // Both a network that exists but is not connected and no network at all give "NONE".
        type = active != null && active.isConnected() ? active.getTypeName() : "NONE";
    }

    @Override
    public String getType() {
        return type;
    }
}
