/*
 * Implemented by SnapshotStorage, which keeps each reported crash on disk for the next report.
 */
package app.analytics;

/**
 * Receives the crashes CrashHandler catches.
 */
public interface ErrorReporter {

    void onError(ErrorReport report);
}
