package lib.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the in-house HTTP library's request (not served): a URL, form parameters or a
 * JSON body, sent for real with HttpURLConnection.
 */
public class HttpRequest {

    /** Gets the answer of a request that was sent. */
    public interface RequestCallback<T> {
        void onSuccess(T result);

        void onError(Throwable ex);
    }

    private String uri;
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    private String bodyContent;
    private boolean asJsonContent;
    private int timeout = 10000;

    public HttpRequest(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Posts the request and returns the answer's text; an HTTP error status throws. */
    public String execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        byte[] body;
        if (asJsonContent) {
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            body = (bodyContent == null ? "{}" : bodyContent).getBytes(StandardCharsets.UTF_8);
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            body = encodeParams().getBytes(StandardCharsets.UTF_8);
        }
        try {
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + uri);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private String encodeParams() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }
}
