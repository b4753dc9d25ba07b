/*
 * An immutable pair: both fields are final and set only by the constructor, and nothing rejects a
 * null name or a negative duration.
 */
package app.analytics;

/**
 * One activity shown: its name and for how many milliseconds.
 */
public class ActivityRecord {

    public final String name;
    public final long duration;

    public ActivityRecord(String name, long duration) {
        this.name = name;
        this.duration = duration;
    }
}
