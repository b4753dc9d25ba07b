package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class ChunkBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3MA==");
    }

    /**
     * Starts at -1, below any real chunk size, until setChunkSize is called.
     */
    private int chunkRemaining = -1;

    public ChunkBuffer(AbstractBuffer b) {
        super(b);
    }

    /**
     * Built directly on a source, so the length starts at 0.
     */
    public ChunkBuffer(InputSource source) {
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

    public int getChunkSize() {
        return 0;
    }

    public void setChunkSize(int chunkSize) {
    }

    @Override
    public void flush() {
    }
}
