package app.analytics;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent extends TimedEvent implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2MQ==");
    }

    public CustomEvent(String name, Map<String, Object> attributes, long duration, int count) {
        setName(name);
        setTimestamp(System.currentTimeMillis());
        // attributes must not be null, because size() is called on it unguarded. An empty map
        // leaves attributes unset.
        if (attributes.size() > 0) {
            setAttributes(convertAttributes(attributes));
        }
        // Non-positive counts become 1: for example, 0 or -3 gives 1, while 5 stays 5.
        setCount(count <= 0 ? 1 : count);
        // A duration of zero or less is not recorded.
        if (duration > 0) {
            setDuration(duration);
        }
    }

    private HashMap<String, AttributeValue> convertAttributes(Map<String, Object> attributes) {
        return null;
    }

    public static Event createEvent(String name, String value, Map<String, Object> attributes) {
        return null;
    }

    public static String encodeEvent(String name, String value, Map<String, Object> attributes) {
        return null;
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
    }
}
