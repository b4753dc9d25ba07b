/*
 * Registers two paths: push/token stores a non-empty token under guestId/type for types 3331 to
 * 3333, and security/location, for a logged-in user, answers with the seeded city nearest by
 * squared coordinate difference, keeping that answer per device id.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The background calls: a device's push token, and the location report, answered with the
 * nearest seeded city and an address built from it.
 */
class SecurityApi {

    /** Push tokens by guestId and token type. */
    final Map<String, String> pushTokens = new ConcurrentHashMap<String, String>();
    /** The last reported location by device id. */
    final Map<String, JsonObject> locations = new ConcurrentHashMap<String, JsonObject>();

    SecurityApi(final StandInServer server) {
        server.route("push/token", call -> {
            int type = call.intParam("tokenType", 0);
            if (type < 3331 || type > 3333 || call.param("token").isEmpty()) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "无效的令牌");
            }
            pushTokens.put(call.param("guestId") + "/" + type, call.param("token"));
            return new JsonObject();
        });
        server.route("security/location", call -> {
            server.user(call);
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(call.param("latitude"));
                longitude = Double.parseDouble(call.param("longitude"));
            } catch (NumberFormatException e) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "位置无效");
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement element : server.seed.getAsJsonArray("cities")) {
                JsonObject city = element.getAsJsonObject();
                double dLat = city.get("latitude").getAsDouble() - latitude;
                double dLng = city.get("longitude").getAsDouble() - longitude;
                if (dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    nearest = city;
                }
            }
            JsonObject location = new JsonObject();
            location.addProperty("latitude", latitude);
            location.addProperty("longitude", longitude);
            location.addProperty("city", nearest.get("name").getAsString());
            location.addProperty("address", call.param("address").isEmpty()
                    ? String.format("%s（%.4f, %.4f）", nearest.get("name").getAsString(), latitude, longitude)
                    : call.param("address"));
            locations.put(call.param("deviceId"), location);
            return location;
        });
    }
}
