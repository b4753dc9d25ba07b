/*
 * SnapshotStorage implements this so its sender pauses after a report fails to go out.
 */
package app.analytics;

/**
 * Told how the sending of a report ended.
 */
public interface ReportCallback {

    void onResponse(ReportResponse response);
}
