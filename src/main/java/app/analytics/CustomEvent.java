/*
 * Builds custom events in two forms: a Trackable with timestamp, wrapped attributes, count and
 * optional duration that writes itself to the report's "events" array, and a plain Event with
 * copied attributes for the snapshot store. encodeEvent gives the grouping key for the latter, so
 * events with equal name, value and attributes share a key whatever the map order.
 */
package app.analytics;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CustomEvent extends TimedEvent implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2MQ==");
    }

    public CustomEvent(String name, Map<String, Object> attributes, long duration, int count) {
        setName(name);
        setTimestamp(System.currentTimeMillis());
        if (attributes.size() > 0) {
            setAttributes(convertAttributes(attributes));
        }
        // A count of 0 or less becomes 1; a positive count, such as the one trackValueEvent passes
        // on, stays as given.
        setCount(count <= 0 ? 1 : count);
        // A zero or negative duration leaves the duration unset.
        if (duration > 0) {
            setDuration(duration);
        }
    }

    private HashMap<String, AttributeValue> convertAttributes(Map<String, Object> attributes) {
        HashMap<String, AttributeValue> values = new HashMap<String, AttributeValue>();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            values.put(entry.getKey(), new AttributeValue(entry.getValue()));
        }
        return values;
    }

    /**
     * The stored form of an event: its name, its label (value) and a copy of its attributes.
     */
    public static Event createEvent(String name, String value, Map<String, Object> attributes) {
        Event event = new Event();
        event.name = name;
        event.label = value;
        // The copy keeps later changes to the caller's map out of the stored event.
        event.attributes = new HashMap<String, Object>(attributes);
        return event;
    }

    /**
     * The same text for alike events: name, value and the attributes sorted by key.
     */
    public static String encodeEvent(String name, String value, Map<String, Object> attributes) {
        // TreeMap sorts the keys, e.g. name "buy", null value and {b=2, a=1} give "buy||{a=1,
        // b=2}"; a null value and "" produce the same key.
        return name + "|" + (value == null ? "" : value) + "|" + new TreeMap<String, Object>(attributes);
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
        message.add("events", toJson(wrapper));
    }
}
