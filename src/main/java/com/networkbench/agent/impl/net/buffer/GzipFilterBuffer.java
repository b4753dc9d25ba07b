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
        // The 8-byte trailer (CRC and size) after the compressed data ends the message.
        return new FlagBuffer(this);
    }
}
