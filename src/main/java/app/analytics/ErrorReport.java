package app.analytics;

import com.edog.ELibrary;

public class ErrorReport extends ErrorEntry implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2Mg==");
    }

    /**
     * Every report gets its creation time and type LEGIT.
     */
    public ErrorReport() {
        setTimestamp(System.currentTimeMillis());
        setType(ReportType.LEGIT);
    }

    public ErrorReport(String stackTrace) {
        // Delegating to this() sets the time and type before the stack trace is stored.
        this();
        setStackTrace(stackTrace);
    }

    public ErrorReport(Throwable error) {
        this();
        // Same defaults as the no-arg constructor, with the trace derived from the throwable.
        setStackTrace(stackTraceOf(error));
    }

    public ErrorReport setFatal(boolean isFatal) {
        return null;
    }

    private String stackTraceOf(Throwable error) {
        return null;
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
    }
}
