/*
 * Wraps a JSONObject that is either built in memory or parsed from stored text, and gives it back
 * as JSON text with toString. put sets a header value, add appends to a named array and creates it
 * on first use, and merge appends another message's arrays into this one. EventStorage writes the
 * toString output, and the String constructor reads it back.
 */
package app.analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * One outgoing report: a JSON object with header values and lists of entries ("events",
 * "errors", "sessions").
 */
public class ReportMessage {

    private final JSONObject body;

    public ReportMessage() {
        body = new JSONObject();
    }

    public ReportMessage(String json) throws JSONException {
        body = new JSONObject(json);
    }

    public void put(String name, Object value) {
        try {
            body.put(name, value);
        } catch (JSONException e) {
            // A JSONException, for example from a NaN or infinite number, becomes an unchecked
            // exception, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds an entry to the named list. */
    public void add(String list, Object entry) {
        // optJSONArray gives null both when the name is missing and when it holds a value that is
        // not an array; in the second case that value is replaced by a new array.
        JSONArray entries = body.optJSONArray(list);
        if (entries == null) {
            entries = new JSONArray();
            put(list, entries);
        }
        // The array is stored by reference, so this put still shows in the body after put(list,
        // entries).
        entries.put(entry);
    }

    /** Adds the entries of another report's lists to this one's. */
    public void merge(ReportMessage other) {
        Iterator<String> names = other.body.keys();
        while (names.hasNext()) {
            String name = names.next();
            // Header values are not arrays, so optJSONArray gives null and they are skipped; only
            // list entries are copied.
            JSONArray entries = other.body.optJSONArray(name);
            for (int i = 0; entries != null && i < entries.length(); i++) {
                // Duplicates are kept: merging two reports that each hold 1 event leaves 2
                // entries.
                add(name, entries.opt(i));
            }
        }
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
