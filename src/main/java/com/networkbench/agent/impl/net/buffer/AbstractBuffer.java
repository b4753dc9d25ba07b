package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Top-level class in the buffer class hierarchy.
 *
 */
public abstract class AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk2Nw==");
    }

    /**
     * Protected, so subclasses read and change it directly.
     */
    protected int length;
    private InputSource source;
    private int offset;
    private CharArrayBuffer lineBuffer;
    /**
     * Same end-of-stream value that java.io read methods return.
     */
    public static final int EOF = -1;

    public AbstractBuffer(InputSource source) {
        // A buffer built on a source starts with length 0.
        this.init(source, 0);
    }

    /**
     * Shares b's source and starts from b's current length.
     */
    public AbstractBuffer(AbstractBuffer b) {
        this.init(b.source, b.length);
    }

    private void init(InputSource source, int length) {
    }

    public abstract boolean readLine(CharArrayBuffer buffer);

    public abstract AbstractBuffer getInner();

    public abstract AbstractBuffer getOuter();

    public boolean canAccept(int delta) {
        return false;
    }

    /**
     * Final, so no subclass can change how bytes are written in.
     */
    public final void writeBytes(byte[] buffer, int offset, int length) {
    }

    protected abstract int fillBuffer();

    protected abstract int available();

    protected int readBytes(byte[] buffer, int offset, int length) {
        return 0;
    }

    public InputSource getSource() {
        return null;
    }

    public CharArrayBuffer getLineBuffer() {
        return null;
    }

    public int getLength() {
        return 0;
    }

    public void setLength(int length) {
    }

    @Override
    public String toString() {
        return null;
    }

    public final void clear() {
    }

    public void flush() {
    }
}
