package app.analytics;

import android.content.Context;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {
    static {
        ELibrary.getLibrary().i1("Mjk1Mw==");
    }

    /**
     * An ArrayList keeps insertion order and permits the same component twice.
     */
    private List<Trackable> components = new ArrayList<Trackable>();
    /**
     * These start null until set, so callers must allow for null.
     */
    private ConfigProvider provider = null;
    private SessionInfo sessionInfo = null;
    private DeviceCache deviceCache = null;
    private NetworkInfo networkInfo = null;
    private Context appContext = null;

    /**
     * The context is stored as given, unlike EventTracker, which keeps the application context.
     * Pass an application context to avoid holding an Activity.
     */
    public ComponentRegistry(Context context) {
        this.appContext = context;
    }

    public Context getContext() {
        return null;
    }

    /**
     * Reports every feature as supported, whatever the argument. Subclasses can override this
     * because it is protected.
     */
    protected boolean isSupported(int feature) {
        return true;
    }

    public int getVersion() {
        return 0;
    }

    public void addComponent(Trackable component) {
    }

    public void addMessage(ReportMessage message) {
    }

    public void setProvider(ConfigProvider provider) {
    }

    public SessionInfo getSessionInfo() {
        return null;
    }

    public DeviceCache getDeviceCache() {
        return null;
    }

    public NetworkInfo getNetworkInfo() {
        return null;
    }

    public LocationProvider getLocationProvider() {
        return null;
    }

    public IdentityProvider getIdentityProvider() {
        return null;
    }

    public Network getNetwork() {
        return null;
    }

    public Map<String, Integer> getCounters() {
        return null;
    }

    public Session getSession() {
        return null;
    }

    private void initDevice(Context context) {
    }

    private void initNetwork(Context context) {
    }

    private void initSession(Context context) {
    }
}
