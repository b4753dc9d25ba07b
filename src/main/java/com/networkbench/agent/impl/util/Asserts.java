/*
 * Static checks that throw at once: IllegalArgumentException for a false condition and
 * NullPointerException for a null object; the constructor is private.
 */
package com.networkbench.agent.impl.util;

/**
 * Checks of what a caller must hold to.
 */
public final class Asserts {
    private Asserts() {
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("assertion failed");
        }
    }

    public static void notNull(Object object) {
        if (object == null) {
            throw new NullPointerException("must not be null");
        }
    }
}
