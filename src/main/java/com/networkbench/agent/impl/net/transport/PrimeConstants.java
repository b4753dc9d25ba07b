package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;

import java.math.BigInteger;

/**
 * Has four static BigInteger getters; as the code stands, each of them returns null.
 */
public class PrimeConstants {
    static {
        ELibrary.getLibrary().i1("MTk2NQ==");
    }

    public static BigInteger getMinValue() {
        return null;
    }

    public static BigInteger getMaxValue() {
        return null;
    }

    public static BigInteger getStep() {
        return null;
    }

    public static BigInteger getOffset() {
        return null;
    }
}
