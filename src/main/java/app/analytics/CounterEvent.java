/*
 * A page-view event stamped with the current time, carrying optional attributes wrapped as
 * AttributeValue and a count of at least 1, which adds itself to a report's "events" array.
 */
package app.analytics;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

public class CounterEvent extends TimedEvent implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2Mw==");
    }

    public CounterEvent(String name, Map<String, Object> attributes) {
        setName(name);
        setTimestamp(System.currentTimeMillis());
        // An empty map leaves the attributes unset rather than set to an empty map; a null map
        // throws NullPointerException here.
        if (attributes.size() > 0) {
            setAttributes(convertAttributes(attributes));
        }
        // Count falls back to 1 when not positive
        setCount(count > 0 ? count : 1);
    }
    
    private HashMap<String, AttributeValue> convertAttributes(Map<String, Object> attributes) {
        HashMap<String, AttributeValue> values = new HashMap<String, AttributeValue>();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            values.put(entry.getKey(), new AttributeValue(entry.getValue()));
        }
        return values;
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
        // The wrapper is the session id that ComponentRegistry.addMessage passes to each
        // component.
        message.add("events", toJson(wrapper));
    }
}
