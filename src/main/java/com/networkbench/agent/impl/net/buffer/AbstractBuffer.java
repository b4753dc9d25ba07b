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
        this.source = source;
        this.length = length;
        // offset is where in the message this buffer begins.
        this.offset = length;
        this.lineBuffer = new CharArrayBuffer(fillBuffer());
    }

    public abstract boolean readLine(CharArrayBuffer buffer);

    public abstract AbstractBuffer getInner();

    public abstract AbstractBuffer getOuter();

    public boolean canAccept(int delta) {
        return lineBuffer.length() + delta <= available();
    }

    /**
     * Final, so no subclass can change how bytes are written in.
     */
    public final void writeBytes(byte[] buffer, int offset, int length) {
        // Each buffer takes what is its own and hands the rest to the buffer the source moved on
        // to; a buffer that takes nothing and stays keeps the rest out.
        AbstractBuffer current = this;
        while (length > 0) {
            int taken = current.readBytes(buffer, offset, length);
            offset += taken;
            length -= taken;
            AbstractBuffer next = source.getBuffer();
            if (taken == 0 && next == current) {
                return;
            }
            current = next;
        }
    }

    protected abstract int fillBuffer();

    protected abstract int available();

    protected int readBytes(byte[] buffer, int offset, int length) {
        // Bytes gather in the line buffer; a piece ends at a line feed or when the buffer is full,
        // and readLine then reads it. The source moves on to getInner, or getOuter if the piece
        // is not right.
        int i = 0;
        while (i < length) {
            byte b = buffer[offset + i++];
            lineBuffer.append((char) (b & 0xff));
            this.length++;
            if (b == '\n' || !canAccept(1)) {
                AbstractBuffer next = readLine(lineBuffer) ? getInner() : getOuter();
                clear();
                source.setBuffer(next);
                if (next != this) {
                    break;
                }
            }
        }
        return i;
    }

    public InputSource getSource() {
        return source;
    }

    public CharArrayBuffer getLineBuffer() {
        return lineBuffer;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[offset=" + offset + ", length=" + length + ", line=" + lineBuffer + "]";
    }

    public final void clear() {
        lineBuffer.clear();
    }

    /**
     * The input has ended: a piece still held is read, and a buffer still waiting for its part of
     * the message leaves through getOuter.
     */
    public void flush() {
        AbstractBuffer next = lineBuffer.length() > 0 && readLine(lineBuffer) ? getInner() : getOuter();
        clear();
        source.setBuffer(next != this ? next : getOuter());
    }

    /**
     * The bytes of chars from to to of a line buffer (each char holds one byte).
     */
    static byte[] bytesOf(CharArrayBuffer buffer, int from, int to) {
        byte[] bytes = new byte[to - from];
        for (int i = from; i < to; i++) {
            bytes[i - from] = (byte) buffer.charAt(i);
        }
        return bytes;
    }

    /**
     * The line in buffer without its line feed and carriage return, or null if it has no line feed.
     */
    static String lineOf(CharArrayBuffer buffer) {
        int end = buffer.length();
        if (end == 0 || buffer.charAt(end - 1) != '\n') {
            return null;
        }
        end--;
        if (end > 0 && buffer.charAt(end - 1) == '\r') {
            end--;
        }
        return buffer.substring(0, end);
    }
}
