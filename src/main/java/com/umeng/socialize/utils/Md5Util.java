/*
 * Encodes the text as UTF-8, hashes the bytes with MD5 and prints each of the 16 digest bytes as
 * two hex digits. A null text fails with NullPointerException from getBytes.
 */
package com.umeng.socialize.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes the values the share requests must not send in plain text.
 */
public class Md5Util {

    /**
     * The MD5 digest of the text, as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask gives an int in 0..255. For example, byte -1 becomes 255 and prints
                // "ff", so the result is always 32 digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
