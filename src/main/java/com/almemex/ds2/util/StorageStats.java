/*
 * Wraps StatFs to give total, free and available space in bytes. Each byte figure multiplies a
 * block count by the block size, and each count uses the long getter on API 18 and later and the
 * int getter before that.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.StatFs;

/**
 * 用于通过{@link android.os.StatFs}获得文件系统的总字节数、空闲字节数和可用字节数。
 */
public class StorageStats extends StatFs {

    /**
     * @param path The file system path
     */
    public StorageStats(String path) {
        super(path);
    }

    /**
     * @return 文件系统的总字节数
     */
    public long getTotalBytes() {
        // Both factors are long, so large volumes do not overflow: 2,000,000 blocks of 4096 bytes
        // gives 8,192,000,000, beyond the int range.
        return getTotalBlockCount() * getBlockSizeBytes();
    }

    /**
     * @return 可用块的字节数
     */
    public long getAvailableBytes() {
        // Available blocks are only those usable by applications, so this can be less than
        // getFreeBytes.
        return getAvailableBlockCountCompat() * getBlockSizeBytes();
    }

    /**
     * @return 在文件系统中自由的块的字节数
     */
    public long getFreeBytes() {
        return getFreeBlockCountCompat() * getBlockSizeBytes();
    }

    /**
     * @return 文件系统中的总块数
     */
    @SuppressLint("NewApi")
    public long getTotalBlockCount() {
        // The long getters exist from JELLY_BEAN_MR2 on; below that, the int result is widened to
        // long.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? super.getBlockCountLong() : getBlockCount();
    }

    /**
     * @return 文件系统中的每一块的字节数
     */
    @SuppressLint("NewApi")
    public long getBlockSizeBytes() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? super.getBlockSizeLong() : getBlockSize();
    }

    /**
     * @return 在文件系统中的自由的文件块数
     */
    @SuppressLint("NewApi")
    public long getFreeBlockCountCompat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? super.getFreeBlocksLong() : getFreeBlocks();
    }

    /**
     * @return 文件系统中可用的块数
     */
    @SuppressLint("NewApi")
    public long getAvailableBlockCountCompat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? super.getAvailableBlocksLong() : getAvailableBlocks();
    }

}
