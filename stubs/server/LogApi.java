package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The statistics the app reports: click events ("log/click", the event list joined by "," in
 * "data") and video impressions ("log/videolist", a JSON body {"data": [row, ...]}). What arrives
 * is kept here in order.
 */
public class LogApi {

    /** The parameters of each click report. */
    public final List<Map<String, String>> clicks = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Each impression row, its fields joined by "&". */
    public final List<String> exposures = Collections.synchronizedList(new ArrayList<String>());

    public LogApi(final StandInServer server) {
        server.route("log/click", call -> {
            if (call.param("data").isEmpty()) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "data 为空");
            }
            clicks.add(call.params);
            return new JsonObject();
        });
        server.route("log/videolist", call -> {
            JsonElement body = JsonParser.parseString(call.body.isEmpty() ? "{}" : call.body);
            if (!body.isJsonObject() || !body.getAsJsonObject().has("data")) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "data 为空");
            }
            for (JsonElement row : body.getAsJsonObject().getAsJsonArray("data")) {
                exposures.add(row.getAsString());
            }
            return new JsonObject();
        });
    }
}
