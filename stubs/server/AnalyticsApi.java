package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * The analytics reports (app.analytics): each report that arrives is stored as it came; the answer
 * tells how many reports are stored.
 */
public class AnalyticsApi {

    public final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<JsonObject>());

    public AnalyticsApi(final StandInServer server) {
        server.route("log/analytics", call -> {
            reports.add(JsonParser.parseString(call.body).getAsJsonObject());
            JsonObject data = new JsonObject();
            data.addProperty("stored", reports.size());
            return data;
        });
    }
}
