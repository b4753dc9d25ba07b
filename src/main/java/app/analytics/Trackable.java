package app.analytics;

/**
 * Something that goes into a report: it writes itself into the message.
 */
public interface Trackable {

    /** Writes this item into the message; wrapper is the id of the session it belongs to. */
    void writeTo(ReportMessage message, String wrapper);
}
