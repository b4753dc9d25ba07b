/*
 * A JsonData filled in order with the elements of a JSON array, from an array or from JSON text;
 * parse errors propagate to the caller, as in ActivityTracker.loadRecords.
 */
package app.analytics;

import com.edog.ELibrary;

import org.json.JSONArray;

public class JsonList extends JsonData {
    static {
        ELibrary.getLibrary().i1("Mjk2NA==");
    }

    public JsonList() {
    }

    public JsonList(JSONArray array) throws Exception {
        parseArray(array);
    }

    public JsonList(String json) throws Exception {
        parseArray(new JSONArray(json));
    }

    private void parseArray(JSONArray array) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            // Elements are added raw, so a nested array stays a JSONArray inside the list.
            add(array.get(i));
        }
    }
}
