package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

public class GzipFilterBuffer extends AbstractFilterBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3Mw==");
    }

    public GzipFilterBuffer(AbstractBuffer b) {
        super(b);
    }

    @Override
    protected AbstractBuffer createNext() {
        return null;
    }
}
