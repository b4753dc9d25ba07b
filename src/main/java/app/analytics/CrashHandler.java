/*
 * Becomes the process-wide default uncaught exception handler on construction and remembers the
 * handler it replaced. On an uncaught exception it first passes a fatal ErrorReport with the stack
 * trace to the reporter, if one is set, and then hands the exception to the previous handler.
 */
package app.analytics;

import com.edog.ELibrary;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    static {
        ELibrary.getLibrary().i1("Mjk1MQ==");
    }

    private Thread.UncaughtExceptionHandler defaultHandler;
    private ErrorReporter reporter;

    public CrashHandler() {
        // Install as the default handler, keeping the previous one
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setReporter(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handleException(throwable);
        // Chaining keeps the earlier handler's behaviour; when none was installed before, nothing
        // further happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void handleException(Throwable ex) {
        if (reporter != null) {
            // Marked fatal because it comes from an exception nothing caught.
            reporter.onError(new ErrorReport(ex).setFatal(true));
        }
    }
}
