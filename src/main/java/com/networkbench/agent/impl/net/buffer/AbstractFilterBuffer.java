package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public abstract class AbstractFilterBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3Mg==");
    }

    public static final int BUFFER_SIZE = 128;
    /**
     * All state flags start false, so a new filter is neither started nor finished.
     */
    private boolean closed = false;
    private boolean finished = false;
    private boolean started = false;
    private boolean compressed = false;
    private boolean stopped = false;
    private int bytesRead;

    /**
     * Each concrete filter supplies the next buffer of the chain.
     */
    protected abstract AbstractBuffer createNext();

    public AbstractFilterBuffer(AbstractBuffer b) {
        super(b);
    }

    @Override
    public AbstractBuffer getInner() {
        return null;
    }

    @Override
    public AbstractBuffer getOuter() {
        return null;
    }

    /**
     * Private, so the same-named method in InflaterFilterBuffer does not override it; each class
     * calls its own.
     */
    private boolean hasPendingInput() {
        return false;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        return false;
    }

    public boolean isFinished() {
        return false;
    }

    public int getRemaining() {
        return 0;
    }

    @Override
    protected int fillBuffer() {
        return 0;
    }

    @Override
    protected int available() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }
}
