/*
 * Sends report bytes as an HTTP POST carrying the device's ANDROID_ID in a header and returns the
 * body the server sends back. A post is made only with an active connection, and the endpoint from
 * ConfigManager for the report path string replaces the host and port fields each time. When no
 * answer arrives, whether offline or after an I/O failure, the callback is told at once with an
 * unsent ReportResponse and null is returned.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;

import com.almemex.ds2.R;
import com.almemex.ds2.config.ConfigManager;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReportClient {
    static {
        ELibrary.getLibrary().i1("Mjk1NA==");
    }

    /**
     * Default endpoint fields, overwritten on every connected send.
     */
    private String host = "10.0.0.172";
    private int port = 80;
    private String deviceId;
    private Context context;
    private ReportCallback callback;

    public ReportClient(Context context) {
        this.context = context;
        this.deviceId = readDeviceId(context);
    }

    public void setCallback(ReportCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts the report to the report server (the setting server_url plus analytics_report_path,
     * which replace the default endpoint) and returns the server's answer, or null when none came;
     * then the callback hears at once that the report was not sent.
     */
    public byte[] encrypt(byte[] data) {
        byte[] answer = null;
        if (isConnected()) {
            Uri server = Uri.parse(ConfigManager.getInstance().getUrl(context.getString(R.string.analytics_report_path)));
            host = server.getHost();
            // Uri.getPort gives -1 when the URL names no port, and URL then uses the http default,
            // 80.
            port = server.getPort();
            // Only host, port and path are used: the scheme is always http and any query part is
            // dropped.
            answer = buildRequest(data, server.getPath());
        }
        if (answer == null && callback != null) {
            // The callback is ReportSender's listener, so a send plus its retry can notify it more
            // than once before ReportSender's own final response.
            callback.onResponse(new ReportResponse(0, false));
        }
        return answer;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    private byte[] buildRequest(byte[] data, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http", host, port, path).openConnection();
            // Each limit is 10 s; a timeout raises SocketTimeoutException, an IOException, so the
            // post yields null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // String.valueOf sends a null id as the text "null".
            connection.setRequestProperty("Device-Id", String.valueOf(deviceId));
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            // HttpURLConnection throws here for error status codes of 400 and above, so those also
            // give null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The body is read in 4 KB chunks until end of stream.
            while ((n = in.read(buffer)) != -1) {
                answer.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            return answer.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private String readDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
