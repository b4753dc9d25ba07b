/*
 * Unchecked, so it can carry the cause of a failed reflective call out of methods without a throws
 * clause.
 */
package com.networkbench.agent.impl.reflect;

/**
 * A reflective call failed.
 */
public class ReflectionException extends RuntimeException {
    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
