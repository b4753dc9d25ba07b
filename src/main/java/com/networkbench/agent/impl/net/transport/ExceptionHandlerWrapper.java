/*
 * Uncaught-exception handler that passes each exception to the handler it was given and drops it
 * when that handler is null.
 */
package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;

public class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    static {
        ELibrary.getLibrary().i1("MTk1OA==");
    }

    private Thread.UncaughtExceptionHandler handler;

    public ExceptionHandlerWrapper(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // With a null handler the exception stops here; for a thread using this wrapper, it never
        // reaches the thread group's handler.
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
    }

    public Thread.UncaughtExceptionHandler getHandler() {
        return handler;
    }
}
