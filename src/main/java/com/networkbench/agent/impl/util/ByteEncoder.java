/*
 * One method maps a byte array to a string form.
 */
package com.networkbench.agent.impl.util;

/**
 * Turns bytes into text.
 */
public interface ByteEncoder {
    String encode(byte[] data);
}
