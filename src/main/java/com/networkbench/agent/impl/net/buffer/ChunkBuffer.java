/*
 * Reads the chunk-size lines of a chunked HTTP body and picks the buffer that handles the bytes
 * after each one. readLine parses a line and stores the size. getInner then sends a positive size
 * to a ContentLengthBuffer for the chunk data. A size of zero ends the body with a plain
 * FlagBuffer, and a size that could not be parsed fails the parse.
 */
package com.networkbench.agent.impl.net.buffer;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

public class ChunkBuffer extends AbstractBuffer {
    static {
        ELibrary.getLibrary().i1("MTk3MA==");
    }

    /**
     * -1 means no valid size line has been read yet; ContentLengthBuffer sets it back to -1 when
     * it hands control back here.
     */
    private int chunkRemaining = -1;

    public ChunkBuffer(AbstractBuffer b) {
        super(b);
    }

    public ChunkBuffer(InputSource source) {
        super(source);
    }

    @Override
    public AbstractBuffer getInner() {
        if (chunkRemaining < 0) {
            return getOuter();
        }
        if (chunkRemaining == 0) {
            // The last chunk: the body is complete.
            return new FlagBuffer(this);
        }
        // The chunk's data and the CRLF after it go to a ContentLengthBuffer, which returns to
        // this buffer for the next size line.
        return new ContentLengthBuffer(this, chunkRemaining);
    }

    @Override
    public AbstractBuffer getOuter() {
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        // A chunk-size line in hex, maybe with extensions after ';'.
        String line = lineOf(buffer);
        if (line == null) {
            return false;
        }
        int semicolon = line.indexOf(';');
        // For "1a;name=v\r\n" the size text is "1a", which parses as 26. An unparsable size stores
        // -1 but still returns true, so getInner then fails the parse.
        String size = (semicolon < 0 ? line : line.substring(0, semicolon)).trim();
        try {
            setChunkSize(Integer.parseInt(size, 16));
        } catch (NumberFormatException e) {
            setChunkSize(-1);
        }
        return true;
    }

    @Override
    protected int fillBuffer() {
        return AbstractFilterBuffer.BUFFER_SIZE;
    }

    @Override
    protected int available() {
        return AbstractFilterBuffer.BUFFER_SIZE;
    }

    public int getChunkSize() {
        return chunkRemaining;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkRemaining = chunkSize;
    }

    /**
     * The input ended before the last chunk: the body is cut short.
     */
    @Override
    public void flush() {
        // Any end of input while a size line is expected fails the parse, even if part of a line
        // is held.
        getSource().setBuffer(getOuter());
    }
}
