package com.almemex.ds2.util;

import com.edog.ELibrary;

/**
 * Static converters between String values and byte arrays.
 */
public class StringCodec {

    static {
        ELibrary.getLibrary().i1("MTYxOQ==");
    }

    public static String fromBytesString(String str) {
        return null;
    }

    /**
     * 将字符串转换成字节数组
     *
     * @param str String字符串对象
     * @return 字节数组
     */
    public static byte[] toBytes(String str) {
        return null;
    }

}
