/*
 * Writes a session's activity records into the report's "sessions" array as one object holding the
 * session id and the records, each record as a nested JSON array.
 */
package app.analytics;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionEvent extends BaseEvent implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2NQ==");
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
        try {
            JSONArray shown = new JSONArray();
            for (JsonData record : activities) {
                shown.put(new JSONArray(record));
            }
            JSONObject json = new JSONObject();
            json.put("session", wrapper);
            json.put("activities", shown);
            message.add("sessions", json);
        } catch (JSONException e) {
            // JSON failures become unchecked because writeTo declares no checked exceptions.
            throw new IllegalArgumentException(e);
        }
    }
}
