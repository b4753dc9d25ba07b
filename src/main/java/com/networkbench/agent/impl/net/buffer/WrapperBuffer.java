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
        // Keeps b itself as well as copying its source and length, so the wrapped buffer stays
        // reachable.
        this.wrapped = b;
    }

    @Override
    public boolean canAccept(int delta) {
        return false;
    }

    @Override
    public AbstractBuffer getInner() {
        return null;
    }

    @Override
    public AbstractBuffer getOuter() {
        return null;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        return false;
    }

    @Override
    protected int fillBuffer() {
        return 0;
    }

    @Override
    protected int available() {
        return 0;
    }
}
