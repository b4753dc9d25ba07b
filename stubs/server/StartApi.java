package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The start chain's calls: access token, the XWF hand-shake, the user info with the app's
 * switches and the boot advert, and sessions (create gives a code, load checks it, save keeps it).
 */
class StartApi {

    /** Guest id by access token: a token is issued per start, a guest id once per device. */
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    /** Tokens the app has registered with "xwf/register". */
    private final Set<String> registered = ConcurrentHashMap.newKeySet();
    private int guests;
    /** Each created session's code, by session id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    /** Saved sessions: the code and who saved it, by session id. */
    private final Map<String, JsonObject> savedSessions = new ConcurrentHashMap<String, JsonObject>();

    StartApi(final StandInServer server) {
        server.route("app/token", call -> {
            String guestId = call.param("guestId");
            if (guestId.isEmpty()) {
                guestId = newGuestId();
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, guestId);
            JsonObject data = new JsonObject();
            data.addProperty("accessToken", token);
            data.addProperty("guestId", guestId);
            return data;
        });
        // result 1: the token is registered; code: the guest id the token was issued to.
        server.route("xwf/list", call -> xwf(registered.contains(token(call)) ? 1 : 0, call));
        server.route("xwf/info", call -> xwf(1, call));
        server.route("xwf/register", call -> {
            registered.add(token(call));
            return xwf(1, call);
        });
        server.route("user/info", call -> {
            JsonObject data = new JsonObject();
            JsonObject user = server.users.get(call.param("userId"));
            JsonObject basic = new JsonObject();
            JsonObject asset = new JsonObject();
            if (user != null) {
                basic.add("nickName", user.get("nickname"));
                basic.add("tele", user.get("mobilePhone"));
                basic.add("headPortrait", user.get("picture"));
                asset.add("currentCoinNum", user.get("currentCoinNum"));
            }
            data.add("basicInfo", basic);
            data.add("assetInfo", asset);
            data.add("switchInfo", server.seed.get("switches"));
            JsonObject advert = server.seed.getAsJsonObject("bootAdvert").deepCopy();
            if (advert.get("image").getAsString().isEmpty()) {
                advert.addProperty("image", server.getBaseUrl() + "img/" + advert.get("id").getAsString() + ".png");
            }
            data.add("advertInfo", advert);
            return data;
        });
        server.route("session/create", call -> {
            if (call.param("sessionId").isEmpty()) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "缺少会话");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            sessions.put(call.param("sessionId"), code);
            return session(code);
        });
        server.route("session/load", call -> session(session(call)));
        server.route("session/save", call -> {
            JsonObject saved = new JsonObject();
            saved.addProperty("code", session(call));
            saved.addProperty("guestId", call.param("guestId"));
            saved.addProperty("userId", call.param("userId"));
            savedSessions.put(call.param("sessionId"), saved);
            return new JsonObject();
        });
    }

    /** The code of the session a call names, which must be the one its creation gave. */
    private String session(StandInServer.Call call) throws StandInServer.ApiException {
        String code = sessions.get(call.param("sessionId"));
        if (code == null || !code.equals(call.param("code"))) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "会话不存在");
        }
        return code;
    }

    /** A session's answer: its code, with result 1. */
    private static JsonObject session(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("result", 1);
        data.addProperty("code", code);
        return data;
    }

    private synchronized String newGuestId() {
        guests++;
        return "guest" + guests;
    }

    private String token(StandInServer.Call call) throws StandInServer.ApiException {
        String token = call.param("token");
        if (!tokens.containsKey(token)) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "令牌无效");
        }
        return token;
    }

    private JsonObject xwf(int result, StandInServer.Call call) throws StandInServer.ApiException {
        JsonObject data = new JsonObject();
        data.addProperty("result", result);
        data.addProperty("code", tokens.get(token(call)));
        return data;
    }
}
