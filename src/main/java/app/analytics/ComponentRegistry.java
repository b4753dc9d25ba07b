/*
 * Gathers the parts of an outgoing report: a list of Trackable components plus session, device and
 * network helpers created lazily from the context given at construction. addMessage writes a
 * header of app version, session id, device id, country, network type, an optional channel from
 * the ConfigProvider and per-name counter totals, then lets each component write itself with the
 * session id. Each helper is built by its getter on first use and reused afterwards, so
 * getLocationProvider and getIdentityProvider share one DeviceCache and getSession returns the
 * same SessionInfo each time. No synchronization guards the lazy fields.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.edog.ELibrary;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {
    static {
        ELibrary.getLibrary().i1("Mjk1Mw==");
    }

    private List<Trackable> components = new ArrayList<Trackable>();
    private ConfigProvider provider = null;
    private SessionInfo sessionInfo = null;
    private DeviceCache deviceCache = null;
    private NetworkInfo networkInfo = null;
    private Context appContext = null;

    public ComponentRegistry(Context context) {
        this.appContext = context;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Every feature is reported as supported; a subclass can override this.
     */
    protected boolean isSupported(int feature) {
        return true;
    }

    public int getVersion() {
        try {
            // versionCode of this app's own package; 0 when the package manager cannot find it.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void addComponent(Trackable component) {
        components.add(component);
    }

    /**
     * Writes the header (app version, session, device, country, network, channel, counters) and
     * then every component into the message.
     */
    public void addMessage(ReportMessage message) {
        message.put("version", getVersion());
        // getSession creates the SessionInfo on its first call, so this line and the component
        // loop below use one id.
        message.put("session", getSession().getId());
        message.put("device", getIdentityProvider().getDeviceId());
        message.put("country", getLocationProvider().getCountry());
        message.put("network", getNetwork().getType());
        // The channel appears only after setProvider was given a non-null provider.
        if (provider != null) {
            message.put("channel", provider.getChannel());
        }
        // Totals come from the same components list written below, so each CounterEvent is both
        // counted here and written to the events array.
        message.put("counters", new JSONObject(getCounters()));
        for (Trackable component : components) {
            component.writeTo(message, getSession().getId());
        }
    }

    public void setProvider(ConfigProvider provider) {
        this.provider = provider;
    }

    public SessionInfo getSessionInfo() {
        if (sessionInfo == null) {
            initSession(appContext);
        }
        return sessionInfo;
    }

    public DeviceCache getDeviceCache() {
        if (deviceCache == null) {
            initDevice(appContext);
        }
        return deviceCache;
    }

    public NetworkInfo getNetworkInfo() {
        if (networkInfo == null) {
            initNetwork(appContext);
        }
        return networkInfo;
    }

    /**
     * The one DeviceCache serves as location provider and identity provider.
     */
    public LocationProvider getLocationProvider() {
        return getDeviceCache();
    }

    public IdentityProvider getIdentityProvider() {
        return getDeviceCache();
    }

    public Network getNetwork() {
        return getNetworkInfo();
    }

    /**
     * How often each counted event (page views) occurs among the components.
     */
    public Map<String, Integer> getCounters() {
        Map<String, Integer> counters = new HashMap<String, Integer>();
        for (Trackable component : components) {
            if (component instanceof CounterEvent) {
                CounterEvent counter = (CounterEvent) component;
                Integer count = counters.get(counter.getName());
                // Example: two CounterEvents named "home" with counts 1 and 3 give {"home": 4}; a
                // name not yet in the map starts from 0.
                counters.put(counter.getName(), (count == null ? 0 : count) + counter.getCount());
            }
        }
        return counters;
    }

    public Session getSession() {
        return getSessionInfo();
    }

    private void initDevice(Context context) {
        deviceCache = new DeviceCache(context);
    }

    private void initNetwork(Context context) {
        networkInfo = new NetworkInfo(context);
    }

    private void initSession(Context context) {
        sessionInfo = new SessionInfo();
    }
}
