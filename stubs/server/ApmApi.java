package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The performance agent's upload endpoint: it keeps every transaction it receives, and lists them
 * on "api/apm/transactions".
 */
class ApmApi {

    /** The transactions received, in the order they arrived. */
    private final List<JsonElement> transactions = Collections.synchronizedList(new ArrayList<JsonElement>());

    ApmApi(final StandInServer server) {
        server.route("api/apm/network", call -> {
            JsonArray received = JsonParser.parseString(call.body).getAsJsonObject().getAsJsonArray("transactions");
            if (received == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "no transactions");
            }
            for (JsonElement transaction : received) {
                transactions.add(transaction);
            }
            return received.size();
        });
        server.route("api/apm/transactions", call -> {
            synchronized (transactions) {
                return new ArrayList<JsonElement>(transactions);
            }
        });
    }
}
