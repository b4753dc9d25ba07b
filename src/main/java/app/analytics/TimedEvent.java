/*
 * Holds one event's data in Serializable fields set through setters, and builds its report entry
 * with toJson. toJson always writes session, name, ts and count. It writes duration only when that
 * is positive, and attributes as a nested object only when a map was set. Fields that were never
 * set keep Java defaults, so ts and count become 0.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A named event with its time, attributes, count and duration.
 */
public class TimedEvent implements Serializable {

    private static final long serialVersionUID = 1;

    protected String name;
    protected long timestamp;
    /**
     * Declared as HashMap, a Serializable type, so the field can be serialized with the event.
     */
    protected HashMap<String, AttributeValue> attributes;
    protected int count;
    protected long duration;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAttributes(HashMap<String, AttributeValue> attributes) {
        this.attributes = attributes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** This event as a report entry of the given session. */
    protected JSONObject toJson(String session) {
        try {
            JSONObject json = new JSONObject();
            json.put("session", session);
            json.put("name", name);
            json.put("ts", timestamp);
            json.put("count", count);
            // A duration of 0 is left out, whether it is the default from never calling
            // setDuration or was set; a negative duration is left out too.
            if (duration > 0) {
                json.put("duration", duration);
            }
            // A null map leaves out the attributes key; an empty map writes an empty object.
            if (attributes != null) {
                JSONObject values = new JSONObject();
                for (Map.Entry<String, AttributeValue> entry : attributes.entrySet()) {
                    // Writes the wrapped value, which is already a Number or a String: 3 stays 3,
                    // and true arrives as "true".
                    values.put(entry.getKey(), entry.getValue().value);
                }
                json.put("attributes", values);
            }
            return json;
        } catch (JSONException e) {
            // A JSONException, for example from a NaN or infinite number attribute, becomes an
            // unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
