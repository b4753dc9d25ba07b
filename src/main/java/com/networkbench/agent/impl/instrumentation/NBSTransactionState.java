/*
 * A mutable holder with a getter and setter per field and no validation. Until they are set, the
 * strings are null and the numbers 0, so a reader cannot tell an unset status code or byte count
 * from a real zero. No method derives one field from another, and duration is stored as given, in
 * whatever unit the caller uses.
 */
package com.networkbench.agent.impl.instrumentation;

/**
 * One HTTP transaction: its URL, method, status, bytes moved and duration.
 */
public class NBSTransactionState {
    private String url;
    private String httpMethod;
    private int statusCode;
    private long bytesSent;
    private long bytesReceived;
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
