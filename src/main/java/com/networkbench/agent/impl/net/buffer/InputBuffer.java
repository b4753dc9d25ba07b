/*
 * Start of the buffer chain: it reads the HTTP status line, stores the status code in the source,
 * and hands the bytes that follow to a HeaderBuffer.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class InputBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3NA==");
    }

    /**
     * Line limit for the status and header lines. A piece that fills this many chars without a
     * line feed goes to readLine anyway and fails.
     */
    public static final int BUFFER_CAPACITY = 2048;

    public InputBuffer(InputSource source) {
        super(source);
    }

    @Override
    public AbstractBuffer getInner() {
        // After the status line come the header lines.
        HeaderBuffer headers = new HeaderBuffer(getSource());
        // Carries the byte count into the new buffer, because a HeaderBuffer built from the source
        // starts at zero.
        headers.setLength(length);
        return headers;
    }

    @Override
    public AbstractBuffer getOuter() {
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        // "HTTP/1.1 200 OK": the version, then a three-digit status code.
        String line = lineOf(buffer);
        if (line == null || !line.startsWith("HTTP/")) {
            return false;
        }
        // For "HTTP/1.1 404 Not Found" the parts are the version, "404" and the reason. "HTTP/1.1
        // 20" fails the length check, and a code like "2x0" fails to parse.
        String[] parts = line.split(" ", 3);
        if (parts.length < 2 || parts[1].length() != 3) {
            return false;
        }
        try {
            getSource().setStatusCode(Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    protected int fillBuffer() {
        return AbstractFilterBuffer.BUFFER_SIZE;
    }

    @Override
    protected int available() {
        return BUFFER_CAPACITY;
    }
}
