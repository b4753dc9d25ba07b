/*
 * A serializable stored event with name, label, attributes and creation time, kept in the snapshot
 * store as text through DataCodec.
 */
package app.analytics;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.Map;

public class Event implements Serializable {
    static {
        ELibrary.getLibrary().i1("Mjk2MA==");
    }

    /**
     * A fixed version id keeps serialized events readable as long as the class changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1;

    public String name;
    public String label;
    public Map<String, Object> attributes;
    public long timestamp = System.currentTimeMillis();

    /**
     * Alike events (same name, label and attributes) share a key.
     */
    public String getKey() {
        // The timestamp is not part of the key, so alike events made at different times group
        // together.
        return CustomEvent.encodeEvent(name, label, attributes);
    }
}
