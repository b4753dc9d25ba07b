/*
 * A checked exception, so callers must catch or declare it; it wraps either a message or a cause.
 */
package com.networkbench.agent.impl.reflect;

/**
 * A field could not be found, read or written.
 */
public class FieldAccessException extends Exception {
    public FieldAccessException(String message) {
        super(message);
    }

    public FieldAccessException(Throwable cause) {
        super(cause);
    }
}
