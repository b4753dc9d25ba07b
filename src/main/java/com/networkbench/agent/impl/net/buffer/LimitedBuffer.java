/*
 * Reads a body of known Content-Length straight into the source, without the line buffer, and ends
 * the message once exactly that many bytes are taken.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;
import com.networkbench.agent.impl.util.Asserts;

import org.apache.http.util.CharArrayBuffer;

public class LimitedBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk2OA==");
    }

    private int limit;
    private int count = 0;

    public LimitedBuffer(AbstractBuffer b, int limit) {
        super(b);
        // limit must be positive; HeaderBuffer sends a zero length to a FlagBuffer instead of
        // building this buffer.
        Asserts.isTrue(limit > 0 && (long) limit < 2147483647L);
        this.limit = limit;
    }

    @Override
    public boolean canAccept(int delta) {
        return count + delta <= limit;
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int length) {
        // Takes no more than the limit; what follows belongs to the next buffer.
        int taken = Math.min(length, limit - count);
        getSource().writeBody(buffer, offset, taken);
        count += taken;
        this.length += taken;
        if (count == limit) {
            getSource().setBuffer(getInner());
        }
        return taken;
    }

    @Override
    public AbstractBuffer getInner() {
        return new FlagBuffer(this);
    }

    @Override
    public AbstractBuffer getOuter() {
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        return false;
    }

    public int getCount() {
        return count;
    }

    @Override
    protected int fillBuffer() {
        return 0;
    }

    @Override
    protected int available() {
        return 0;
    }

    /**
     * The input ended before the limit: the body is cut short.
     */
    @Override
    public void flush() {
        // Input that ends at exactly the limit completes the message; input that ends earlier
        // fails it.
        getSource().setBuffer(count == limit ? getInner() : getOuter());
    }
}
