/*
 * Inflates a deflate-encoded body chosen by HeaderBuffer. When the compressed data ends,
 * createNext ends the message and flags it as failed if bytes of the last piece are left after the
 * data.
 */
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
        // zlib data carries its own check value, so nothing may follow it.
        FlagBuffer end = new FlagBuffer(this);
        end.setEnabled(hasPendingInput());
        return end;
    }

    private boolean hasPendingInput() {
        return getRemaining() > 0;
    }
}
