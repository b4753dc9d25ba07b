package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

public class InflaterFilterBuffer extends AbstractFilterBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3NQ==");
    }

    private int inflated;

    public InflaterFilterBuffer(AbstractBuffer b, int inflated) {
        super(b);
        this.inflated = inflated;
    }

    @Override
    protected AbstractBuffer createNext() {
        return null;
    }

    /**
     * Not an override: the base method of this name is private.
     */
    private boolean hasPendingInput() {
        return false;
    }
}
