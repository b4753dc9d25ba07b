/*
 * Headers keep insertion order and are stored and looked up by lower-case name, so
 * "Content-Length" and "content-length" reach the same entry, and a repeated header keeps only its
 * last value.
 */
package com.networkbench.agent.impl.net.buffer;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP message a chain of buffers reads: it keeps the buffer that takes the next bytes, and
 * what the buffers have read (status code, headers by lower-case name, body).
 */
public class InputSource {
    private AbstractBuffer buffer;
    private int statusCode;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public AbstractBuffer getBuffer() {
        return buffer;
    }

    public void setBuffer(AbstractBuffer buffer) {
        this.buffer = buffer;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void addHeader(String name, String value) {
        // A null name throws a NullPointerException.
        headers.put(name.toLowerCase(), value);
    }

    public String getHeader(String name) {
        return headers.get(name.toLowerCase());
    }

    public void writeBody(byte[] data, int offset, int length) {
        // Appends, so bytes build up across calls in the order written.
        body.write(data, offset, length);
    }

    public byte[] getBody() {
        // Returns a fresh copy on each call, so changing the array does not alter the stored body.
        return body.toByteArray();
    }
}
