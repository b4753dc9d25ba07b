package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class ContentLengthBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk2OQ==");
    }

    private int contentLength;
    /**
     * Starts at 0 and is counted against contentLength.
     */
    private int consumed = 0;
    private ChunkBuffer delegate;

    /**
     * Requires a ChunkBuffer and keeps it as delegate, in addition to copying its source and
     * length through super.
     */
    public ContentLengthBuffer(ChunkBuffer b, int contentLength) {
        super(b);
        this.delegate = b;
        this.contentLength = contentLength;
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

    @Override
    public void flush() {
    }
}
