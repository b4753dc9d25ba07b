package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class HeaderBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3Ng==");
    }

    /**
     * Starts at -1, below any valid index, until a header is read.
     */
    private int headerIndex = -1;
    public static final int MAX_HEADER_LENGTH = 64;

    /**
     * Built directly on a source, so its length starts at 0.
     */
    public HeaderBuffer(InputSource source) {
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
