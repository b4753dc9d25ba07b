/*
 * Forwards each log call to a replaceable delegate logger, which starts as a ConsoleLogger, and
 * holds this object's monitor around both the delegate swap and every forwarded call. Calls from
 * different threads therefore run one at a time, and a call never sees the delegate change partway
 * through.
 */
package com.networkbench.agent.impl.logging;

import com.edog.ELibrary;

/**
 * Thread safe logger.
 */
public class SafeLogger implements AgentLogger {

    private AgentLogger delegate;

    static {
        ELibrary.getLibrary().i1("MTg2Mw==");
    }

    public SafeLogger() {
        delegate = new ConsoleLogger();
    }

    /**
     * Because this method is synchronized, a swap waits for any log call already in progress, and
     * only later calls reach the new delegate; passing null makes every later call throw
     * NullPointerException.
     */
    public synchronized void setDelegate(AgentLogger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void error(String message) {
        synchronized (this) {
            delegate.error(message);
        }
    }

    /**
     * The varargs array is passed on unchanged, so the delegate receives the same arguments, not
     * one array wrapped inside another.
     */
    @Override
    public void error(String message, Object... args) {
        synchronized (this) {
            delegate.error(message, args);
        }
    }

    @Override
    public void warn(String message) {
        synchronized (this) {
            delegate.warn(message);
        }
    }

    @Override
    public void warn(String message, Object... args) {
        synchronized (this) {
            delegate.warn(message, args);
        }
    }

    @Override
    public void error(String message, Throwable throwable) {
        synchronized (this) {
            delegate.error(message, throwable);
        }
    }

    @Override
    public void info(String message) {
        synchronized (this) {
            delegate.info(message);
        }
    }

    @Override
    public void debug(String message) {
        synchronized (this) {
            delegate.debug(message);
        }
    }

    @Override
    public void verbose(String message) {
        synchronized (this) {
            delegate.verbose(message);
        }
    }
}
