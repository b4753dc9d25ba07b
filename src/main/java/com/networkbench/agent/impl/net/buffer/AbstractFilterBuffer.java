package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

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
     * Made once the first bytes show whether the data is gzip (with its 10-byte header) or zlib.
     */
    private Inflater inflater;

    /**
     * Each concrete filter supplies the next buffer of the chain.
     */
    protected abstract AbstractBuffer createNext();

    public AbstractFilterBuffer(AbstractBuffer b) {
        super(b);
    }

    @Override
    public AbstractBuffer getInner() {
        if (!finished) {
            return this;
        }
        if (!closed) {
            closed = true;
            inflater.end();
        }
        return createNext();
    }

    @Override
    public AbstractBuffer getOuter() {
        stopped = true;
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    /**
     * Private, so the same-named method in InflaterFilterBuffer does not override it; each class
     * calls its own.
     */
    private boolean hasPendingInput() {
        return !inflater.needsInput() && !inflater.finished();
    }

    /**
     * Inflates a piece of the compressed body; what comes out goes to the source's body. False if
     * the data is not gzip or zlib.
     */
    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        byte[] input = bytesOf(buffer, 0, buffer.length());
        int from = 0;
        if (!started) {
            started = true;
            compressed = input.length >= 2 && (input[0] & 0xff) == 0x1f && (input[1] & 0xff) == 0x8b;
            if (compressed && (input.length < 4 || input[2] != 8 || input[3] != 0)) {
                // Only deflate without the optional name, comment and extra fields.
                return false;
            }
            inflater = new Inflater(compressed);
        }
        if (compressed && bytesRead < 10) {
            from = Math.min(input.length, 10 - bytesRead);
        }
        bytesRead += input.length;
        inflater.setInput(input, from, input.length - from);
        byte[] out = new byte[BUFFER_SIZE];
        try {
            while (hasPendingInput()) {
                int n = inflater.inflate(out);
                if (n == 0 && inflater.needsDictionary()) {
                    return false;
                }
                getSource().writeBody(out, 0, n);
            }
        } catch (DataFormatException e) {
            return false;
        }
        finished = inflater.finished();
        return true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Bytes of the last piece left after the compressed data ended.
     */
    public int getRemaining() {
        return inflater == null ? 0 : inflater.getRemaining();
    }

    @Override
    protected int fillBuffer() {
        return BUFFER_SIZE;
    }

    @Override
    protected int available() {
        return BUFFER_SIZE;
    }

    public boolean isEmpty() {
        return bytesRead == 0;
    }
}
