/*
 * Serves a local file to the player as random-access reads through one read-only handle, whose
 * length is read once at construction and reported by getSize from then on.
 */
package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile mFile;
    private long mFileSize;
    static{
ELibrary.getLibrary().i1("MTY2MQ==");
    }
    public FileMediaDataSource(File file) throws IOException {
        mFile = new RandomAccessFile(file, "r");
        mFileSize = mFile.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the handle's pointer is not already at the requested position, so
        // sequential reads cost no seek. A read at end of file gets -1 from RandomAccessFile.
        if (mFile.getFilePointer() != position) {
            mFile.seek(position);
        }
        // This check comes after the seek, so even a zero-length request leaves the pointer at
        // position.
        if (size == 0) {
            return 0;
        }
        return mFile.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return mFileSize;
    }

    @Override
    public void close() throws IOException {
        // After close, the handle is null and the size is 0, so readAt must not be called again.
        mFileSize = 0;
        mFile.close();
        mFile = null;
    }
}
