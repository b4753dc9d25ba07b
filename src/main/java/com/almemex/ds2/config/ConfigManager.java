/*
 * Builds request URLs from a base URL and a ConfigKeys path, and reads the debug flag from
 * resources. A lazily created singleton, its lookups go through DS2Application.getInstance(), so
 * they only work after the application's onCreate has run. A system property named server_url,
 * when set, overrides the base URL from resources on every call.
 */
package com.almemex.ds2.config;

import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;

/**
 * The app's settings: the server's base URL ({@code server_url} in res/values/config.xml, or the
 * system property of the same name where one is set) and the debug switch. Request URLs are the
 * base URL plus a {@link ConfigKeys} path.
 */
public class ConfigManager {

    public static final String KEY_SERVER_URL = "server_url";

    private static ConfigManager instance;

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public String getServerUrl() {
        // Read on every call, so changing the property takes effect at once.
        String url = System.getProperty(KEY_SERVER_URL);
        return url != null ? url : DS2Application.getInstance().getString(R.string.server_url);
    }

    public String getUrl(String key) {
        // Plain concatenation, with no slash added: a base ending in "/" plus "video/detail" gives
        // ".../video/detail".
        return getServerUrl() + key;
    }

    public String getValue(String key) {
        // Behaves exactly like getUrl.
        return getUrl(key);
    }

    public boolean isDebug() {
        // Read from the boolean resource on every call.
        return DS2Application.getInstance().getResources().getBoolean(R.bool.debug);
    }
}
