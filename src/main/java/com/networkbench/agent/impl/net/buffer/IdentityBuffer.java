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
        // A body read to the end of the input takes any number of bytes.
        return true;
    }

    /**
     * Widens readBytes from protected to public.
     */
    @Override
    public int readBytes(byte[] buffer, int offset, int length) {
        getSource().writeBody(buffer, offset, length);
        this.length += length;
        return length;
    }

    /**
     * The end of the input is the end of this body.
     */
    @Override
    public void flush() {
        getSource().setBuffer(getInner());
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

    @Override
    protected int fillBuffer() {
        return 0;
    }

    @Override
    protected int available() {
        return 0;
    }
}
