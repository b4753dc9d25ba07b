package com.almemex.ds2.util;

import com.edog.ELibrary;

/**
 * Static converters between String values and byte arrays.
 */
public class StringCodec {

    static {
        ELibrary.getLibrary().i1("MTYxOQ==");
    }

    /**
     * The text whose UTF-8 bytes str holds as hex digits, two for each byte.
     */
    public static String fromBytesString(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * 将字符串转换成字节数组
     *
     * @param str String字符串对象
     * @return 字节数组
     */
    public static byte[] toBytes(String str) {
        return str.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

}
