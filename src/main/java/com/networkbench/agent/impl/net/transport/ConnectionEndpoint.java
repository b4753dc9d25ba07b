/*
 * Holds the parts of a connection target and formats them as a URL in toString. Scheme, host, port
 * and path are each optional. buildUrl fills in defaults from the secure flag, the resolved
 * address and a root path.
 */
package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;

import java.net.InetAddress;

public class ConnectionEndpoint {
    static {
        ELibrary.getLibrary().i1("MTk2NA==");
    }

    public enum Scheme {
        /**
         * The built URL leaves out a scheme's default port.
         */
        HTTP("http", 80), HTTPS("https", 443);

        private String name;
        private int defaultPort;

        private Scheme(String name, int defaultPort) {
            this.name = name;
            this.defaultPort = defaultPort;
        }

        public String getName() {
            return name;
        }

        public int getDefaultPort() {
            return defaultPort;
        }
    }

    public ConnectionEndpoint() {
    }

    private String host;
    /**
     * -1 means no port, which adds no ":port" to the URL.
     */
    private int port = -1;
    private String path = "/";
    private boolean secure = false;
    private Scheme scheme = null;
    private InetAddress address;

    public void setPort(int port) {
        this.port = port;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setAddress(InetAddress address) {
        this.address = address;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHost() {
        return host;
    }

    public void setScheme(Scheme scheme) {
        this.scheme = scheme;
    }

    public Scheme getScheme() {
        return scheme;
    }

    /**
     * Without a scheme, secure picks https or http. The host falls back to the address.
     */
    private String buildUrl() {
        Scheme s = scheme != null ? scheme : (secure ? Scheme.HTTPS : Scheme.HTTP);
        String h = host != null ? host : (address != null ? address.getHostAddress() : "");
        int p = port == s.getDefaultPort() ? -1 : port;
        return s.getName() + "://" + formatHostPort(h, p) + (isPathValid(path) ? path : "/");
    }

    public boolean isPathValid(String path) {
        return path != null && path.startsWith("/");
    }

    public String getPath() {
        return path;
    }

    private String formatHostPort(String host, int port) {
        return port < 0 ? host : host + ":" + port;
    }

    @Override
    public String toString() {
        return buildUrl();
    }
}
