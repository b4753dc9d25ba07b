package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class InputBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3NA==");
    }

    /**
     * 2048 is sixteen times AbstractFilterBuffer.BUFFER_SIZE of 128.
     */
    public static final int BUFFER_CAPACITY = 2048;

    /**
     * Built on a source rather than another buffer, so its length starts at 0.
     */
    public InputBuffer(InputSource source) {
        super(source);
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
