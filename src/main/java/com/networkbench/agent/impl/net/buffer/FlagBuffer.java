/*
 * Final state of the buffer chain: getInner and getOuter both return this same buffer, and
 * readLine rejects every piece, so later bytes are taken and dropped. An enabled flag marks a
 * failed parse; a plain instance marks a complete message.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class FlagBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3Nw==");
    }

    public static final int FLAG_CAPACITY = 128;
    /**
     * True when the chain reached this state through a failure; the buffers that create it set
     * this with setEnabled.
     */
    private boolean flagged = false;

    public FlagBuffer(AbstractBuffer b) {
        super(b);
    }

    @Override
    public AbstractBuffer getInner() {
        return this;
    }

    @Override
    public AbstractBuffer getOuter() {
        return this;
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
        return FLAG_CAPACITY;
    }

    public boolean isEnabled() {
        return flagged;
    }

    public void setEnabled(boolean flagged) {
        this.flagged = flagged;
    }
}
