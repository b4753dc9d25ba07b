/*
 * Forwards line reading, acceptance checks and the choice of next buffer to the buffer it wraps.
 * It keeps its own line buffer, and takes its length and source from the wrapped buffer.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Wrapper for an existing {@link AbstractBuffer} instance.
 *
 */
public class WrapperBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3OA==");
    }

    private AbstractBuffer wrapped;

    public WrapperBuffer(AbstractBuffer b) {
        super(b);
        this.wrapped = b;
    }

    @Override
    public boolean canAccept(int delta) {
        return wrapped.canAccept(delta);
    }

    @Override
    public AbstractBuffer getInner() {
        return wrapped.getInner();
    }

    @Override
    public AbstractBuffer getOuter() {
        return wrapped.getOuter();
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        return wrapped.readLine(buffer);
    }

    @Override
    protected int fillBuffer() {
        // The superclass constructor calls fillBuffer before wrapped is assigned, so wrapped is
        // null at that point and the line buffer starts with capacity 0.
        return wrapped == null ? 0 : wrapped.fillBuffer();
    }

    @Override
    protected int available() {
        return wrapped.available();
    }
}
