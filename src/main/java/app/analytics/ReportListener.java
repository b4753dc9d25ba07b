package app.analytics;

/**
 * The listener of a ReportSender; it also serves the sender's ReportClient.
 */
public interface ReportListener extends ReportCallback {
}
