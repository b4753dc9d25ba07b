package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class IdentityBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3MQ==");
    }

    /**
     * Copies b's source and length but does not keep b, unlike WrapperBuffer.
     */
    public IdentityBuffer(AbstractBuffer b) {
        super(b);
    }

    @Override
    public boolean canAccept(int delta) {
        return false;
    }

    /**
     * Widens readBytes from protected to public.
     */
    @Override
    public int readBytes(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public void flush() {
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
