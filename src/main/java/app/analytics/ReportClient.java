package app.analytics;

import android.content.Context;

import com.edog.ELibrary;

public class ReportClient {
    static {
        ELibrary.getLibrary().i1("Mjk1NA==");
    }

    /**
     * Default endpoint: a private-range IPv4 address on port 80.
     */
    private String host = "10.0.0.172";
    private int port = 80;
    private String deviceId;
    private Context context;
    private ReportCallback callback;

    /**
     * The context is kept as given, not converted to the application context.
     */
    public ReportClient(Context context) {
        this.context = context;
        // Read once at construction; no other code here reassigns it.
        this.deviceId = readDeviceId(context);
    }

    public void setCallback(ReportCallback callback) {
    }

    public byte[] encrypt(byte[] data) {
        return null;
    }

    private boolean isConnected() {
        return false;
    }

    private byte[] buildRequest(byte[] data, String path) {
        return null;
    }

    private String readDeviceId(Context context) {
        return null;
    }
}
