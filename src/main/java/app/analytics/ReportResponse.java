/*
 * An immutable outcome of one send; SnapshotStorage reads only sent, to decide whether its sender
 * pauses.
 */
package app.analytics;

/**
 * How the sending of a report ended: the status and whether the server took the report.
 */
public class ReportResponse {

    public final int status;
    public final boolean sent;

    public ReportResponse(int status, boolean sent) {
        this.status = status;
        this.sent = sent;
    }
}
