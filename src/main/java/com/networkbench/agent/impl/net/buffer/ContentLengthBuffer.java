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
        // No piece reaches past the chunk's data and the CRLF after it.
        return super.canAccept(delta) && consumed + getLineBuffer().length() + delta <= contentLength + 2;
    }

    @Override
    public AbstractBuffer getInner() {
        if (consumed < contentLength + 2) {
            return this;
        }
        // The chunk is read: the next chunk-size line goes to the chunk buffer.
        delegate.setLength(length);
        delegate.setChunkSize(-1);
        return delegate;
    }

    @Override
    public AbstractBuffer getOuter() {
        FlagBuffer failed = new FlagBuffer(this);
        failed.setEnabled(true);
        return failed;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        // The part of the piece that is chunk data goes to the body; the two bytes after the data
        // must be CRLF.
        int data = Math.max(0, Math.min(buffer.length(), contentLength - consumed));
        getSource().writeBody(bytesOf(buffer, 0, data), 0, data);
        for (int i = data; i < buffer.length(); i++) {
            int at = consumed + i - contentLength;
            if (buffer.charAt(i) != (at == 0 ? '\r' : '\n')) {
                return false;
            }
        }
        consumed += buffer.length();
        return true;
    }

    @Override
    protected int fillBuffer() {
        return AbstractFilterBuffer.BUFFER_SIZE;
    }

    @Override
    protected int available() {
        return InputBuffer.BUFFER_CAPACITY;
    }

    /**
     * The input ended inside the chunk: the body is cut short.
     */
    @Override
    public void flush() {
        getSource().setBuffer(getOuter());
    }
}
