/*
 * Serves every registered path from one HTTP context on the loopback address, merging query
 * parameters with either a JSON object body (non-primitive values kept as JSON text) or a
 * form-encoded body, body values overwriting query values of the same name. Each request's path is
 * added to received before routing; an unknown path gets a 404 with no body, and otherwise the
 * handler's data, ApiException or other runtime exception becomes a 200 JSON envelope whose token
 * is always empty. Paths under img/ go to a second context that draws a 360x640 PNG coloured from
 * the path's hash. Areas call route from their constructors, so every route exists before start
 * runs the server; ask calls a handler directly with a decoded query, which is how follows reads
 * attention/list, and page slices a list into pageNum, pageSize, pageCount, count and hasNext.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which cannot be had: one HTTP server on this machine with its
 * state in memory, seeded from seed.json beside it. Every answer is computed from the request
 * and the state and wrapped in the app's envelope (code, message, token, data); code "0" is
 * success. The areas (one class each) register their paths in the constructor.
 */
public class StandInServer {

    /** What an area does for one path: returns the answer's data or throws an ApiException. */
    public interface Api {
        Object handle(Call call) throws ApiException;
    }

    /** An answer with an error code. */
    public static class ApiException extends Exception {
        public final String code;

        public ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path and its parameters (query, form or JSON body). */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Call(String path, Map<String, String> params, String body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int otherwise) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return otherwise;
            }
        }
    }

    public static final String CODE_OK = "0";
    public static final String CODE_ERROR = "1";
    public static final String CODE_NOT_LOGGED_IN = "401";

    public final Gson gson = new Gson();
    public final JsonObject seed;
    /** Registered users by userId. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<String, JsonObject>();
    /** Paths in the order they arrived. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private final Map<String, Api> routes = new HashMap<String, Api>();
    private final HttpServer http;

    public StandInServer(int port) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/img/", this::image);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        new StartApi(this);
        new SecurityApi(this);
        new LogApi(this);
        new ApmApi(this);
        new AnalyticsApi(this);
        new HomeApi(this);
        new AccountApi(this);
        new MallApi(this);
        new ContentApi(this);
        new VideoApi(this);
    }

    /** Starts a server on the given port (0: any free port) and returns it. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Api api) {
        routes.put(path, api);
    }

    /** The logged-in user a call names, or an error answer asking to log in. */
    public JsonObject user(Call call) throws ApiException {
        JsonObject user = users.get(call.param("userId"));
        if (user == null) {
            throw new ApiException(CODE_NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The data of this server's own answer on path, without a round trip: how an area reads another area's state. */
    public JsonObject ask(String path, String query) {
        Map<String, String> params = new HashMap<String, String>();
        try {
            decode(query, params);
            return gson.toJsonTree(routes.get(path).handle(new Call(path, params, query))).getAsJsonObject();
        } catch (IOException | ApiException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the user follows the brand (type 1), special (3) or category (4). */
    public boolean follows(String userId, int type, String value) {
        if (!users.containsKey(userId)) {
            return false;
        }
        JsonObject followed = ask("attention/list", "pageSize=1000&userId=" + userId);
        for (JsonElement element : followed.getAsJsonArray("list")) {
            JsonObject attention = element.getAsJsonObject();
            if (attention.get("attentionType").getAsString().equals(String.valueOf(type))
                    && attention.get("attentionValue").getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** One page of a list, in the app's paging fields. */
    public JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get(i));
        }
        int pageCount = (all.size() + pageSize - 1) / pageSize;
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("pageCount", pageCount);
        page.addProperty("count", all.size());
        page.addProperty("hasNext", pageNum < pageCount);
        page.add("list", list);
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = read(exchange.getRequestBody());
        Map<String, String> params = new HashMap<String, String>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    params.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                            ? entry.getValue().getAsString() : entry.getValue().toString());
                }
            }
        } else {
            decode(body, params);
        }
        received.add(path);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("token", "");
        Api api = routes.get(path);
        try {
            if (api == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Object data = api.handle(new Call(path, params, body));
            envelope.addProperty("code", CODE_OK);
            envelope.addProperty("message", "");
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiException e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", CODE_ERROR);
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] answer = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** An image the seed names no file for: a solid picture, its colour taken from its name. */
    private void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 360, 640);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        OutputStream out = exchange.getResponseBody();
        png.writeTo(out);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            all.write(buffer, 0, n);
        }
        return all.toString("UTF-8");
    }

    private static void decode(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
