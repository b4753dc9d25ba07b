/*
 * Carries one error's data for a report. The only way to set fatal is from a subclass, because it
 * has no setter here, so otherwise it stays false. Being Serializable, changing the field types
 * breaks reading stored copies unless serialVersionUID changes.
 */
package app.analytics;

import java.io.Serializable;

/**
 * An error: when it happened, where it came from, its stack trace and whether it ended the app.
 */
public class ErrorEntry implements Serializable {

    private static final long serialVersionUID = 1;

    protected long timestamp;
    protected ReportType type;
    protected String stackTrace;
    protected boolean fatal;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
