/*
 * Parses the header lines after the status line. Once the empty line that ends them arrives, it
 * picks the buffer that reads the body. readLine stores each "name: value" pair in the source and
 * notes the end. getInner reads Transfer-Encoding, Content-Length and Content-Encoding back from
 * the source to make its choice.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class HeaderBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3Ng==");
    }

    /**
     * Index of the last stored header, so -1 means none. At most MAX_HEADER_LENGTH headers are
     * kept, and the next one fails the parse.
     */
    private int headerIndex = -1;
    public static final int MAX_HEADER_LENGTH = 64;
    /**
     * Set once the empty line that ends the headers is read.
     */
    private boolean ended = false;

    public HeaderBuffer(InputSource source) {
        super(source);
    }

    @Override
    public AbstractBuffer getInner() {
        if (!ended) {
            return this;
        }
        InputSource source = getSource();
        String encoding = source.getHeader("Transfer-Encoding");
        String contentLength = source.getHeader("Content-Length");
        String contentEncoding = source.getHeader("Content-Encoding");
        // Chunked takes priority over Content-Length; it is matched anywhere in the value,
        // ignoring case, as in "gzip, chunked".
        if (encoding != null && encoding.toLowerCase().contains("chunked")) {
            return new ChunkBuffer(this);
        }
        // A length is used only when the body is not gzip. "0" completes the message at once,
        // "abc" or "-5" fails it, and "120" without gzip reads exactly 120 bytes.
        if (contentLength != null) {
            int size;
            try {
                size = Integer.parseInt(contentLength.trim());
            } catch (NumberFormatException e) {
                return getOuter();
            }
            if (size < 0) {
                return getOuter();
            }
            if (size == 0) {
                return new FlagBuffer(this);
            }
            if (!"gzip".equalsIgnoreCase(contentEncoding)) {
                return new LimitedBuffer(this, size);
            }
        }
        if ("gzip".equalsIgnoreCase(contentEncoding)) {
            // A gzip body ends where its compressed data ends.
            return new GzipFilterBuffer(this);
        }
        // A deflate body goes through the same filter code, which decides from its first bytes
        // whether the data is gzip or zlib.
        if ("deflate".equalsIgnoreCase(contentEncoding)) {
            return new InflaterFilterBuffer(this, 0);
        }
        // With no framing header, the body runs to the end of the input.
        return new IdentityBuffer(this);
    }

    @Override
    public AbstractBuffer getOuter() {
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        String line = lineOf(buffer);
        if (line == null) {
            return false;
        }
        if (line.isEmpty()) {
            ended = true;
            return true;
        }
        int colon = line.indexOf(':');
        // A line with no colon, or one that starts with the colon, fails the parse, as does a
        // header past the limit.
        if (colon <= 0 || headerIndex + 1 >= MAX_HEADER_LENGTH) {
            return false;
        }
        headerIndex++;
        getSource().addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        return true;
    }

    @Override
    protected int fillBuffer() {
        return AbstractFilterBuffer.BUFFER_SIZE;
    }

    @Override
    protected int available() {
        return InputBuffer.BUFFER_CAPACITY;
    }
}
