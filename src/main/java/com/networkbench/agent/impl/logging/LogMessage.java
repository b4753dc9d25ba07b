/*
 * An immutable pair returned by the formatter; either part may be null, since the constructor
 * stores both unchecked.
 */
package com.networkbench.agent.impl.logging;

/**
 * A formatted message and the throwable found among its arguments.
 */
public class LogMessage {
    private final String message;
    private final Throwable throwable;

    public LogMessage(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
