/*
 * Tags an ErrorEntry's source; LEGIT is the only value, so setType can be given only LEGIT or
 * null.
 */
package app.analytics;

/**
 * Where an error comes from: LEGIT, the app's own code.
 */
public enum ReportType {
    LEGIT
}
