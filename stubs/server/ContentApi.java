package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Search, specials, brands and sharing: "search/video", "search/classify", "special/detail",
 * "special/like", "brand/detail", "share/ctrl", "share/params", "share/coin", "share/record".
 * Follows and follow counts are the follow paths' ("attention/list", "brand/list"): this area asks
 * them over HTTP, so they stay kept in one place.
 */
class ContentApi {

    private final StandInServer server;
    /** The seed's videos, shared with the other areas (likes and shares change their counts). */
    private final List<JsonObject> videos = new ArrayList<JsonObject>();
    /** "liker/videoId" of every like given on a special's row. */
    private final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** "userId/videoId" of every video share that earned coins. */
    private final Set<String> sharedVideos = ConcurrentHashMap.newKeySet();
    /** Share links handed out, by key: what they show. */
    private final Map<String, String> shareKeys = new ConcurrentHashMap<String, String>();
    /** App shares recorded, by userId. */
    private final Map<String, Integer> appShares = new ConcurrentHashMap<String, Integer>();

    ContentApi(final StandInServer server) {
        this.server = server;
        for (JsonElement video : server.seed.getAsJsonArray("videos")) {
            videos.add(video.getAsJsonObject());
        }
        server.route("search/video", call -> {
            String keyword = call.param("keyword").trim();
            if (keyword.isEmpty()) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "请输入关键字");
            }
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject video : videos) {
                if (text(video, "videoTitle").contains(keyword) || text(video, "videoDescription").contains(keyword)
                        || text(video, "classifyName").contains(keyword)) {
                    found.add(searchItem(video, call));
                }
            }
            return server.page(found, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("search/classify", call -> {
            String classifyId = call.param("classifyid");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject video : videos) {
                if (text(video, "classifyId").equals(classifyId)) {
                    found.add(searchItem(video, call));
                }
            }
            if (found.isEmpty() && classify(classifyId) == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "分类不存在");
            }
            JsonObject page = server.page(found, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
            page.addProperty("attention", server.follows(call.param("userId"), 4, classifyId));
            return page;
        });
        server.route("special/detail", call -> {
            JsonObject special = find(server.seed.getAsJsonArray("specials"), "columnId", call.param("columnId"));
            if (special == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "专题不存在");
            }
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonElement videoId : special.getAsJsonArray("videoIds")) {
                rows.add(row(video(videoId.getAsString()), call));
            }
            JsonObject page = server.page(rows, call.intParam("pageNum", 1), 24);
            for (String key : new String[] {"columnId", "columnName", "columnDescription", "columnCoverUrl"}) {
                page.add(key, special.get(key));
            }
            return page;
        });
        server.route("special/like", call -> {
            JsonObject video = video(call.param("videoId"));
            if (video == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "视频不存在");
            }
            if (!likes.add(liker(call) + "/" + call.param("videoId"))) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "已经赞过了");
            }
            video.addProperty("approveTimes", video.get("approveTimes").getAsInt() + 1);
            return new JsonObject();
        });
        server.route("brand/detail", call -> {
            String brandId = call.param("brandId");
            JsonObject brand = find(server.seed.getAsJsonArray("brands"), "brandId", brandId);
            if (brand == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "品牌不存在");
            }
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject video : videos) {
                if (text(video, "brandId").equals(brandId)) {
                    rows.add(row(video, call));
                }
            }
            JsonObject page = server.page(rows, call.intParam("pageNum", 1), 10);
            for (Map.Entry<String, JsonElement> entry : brand.entrySet()) {
                page.add(entry.getKey(), entry.getValue());
            }
            JsonObject followed = find(server.ask("brand/list", "").getAsJsonArray("list"), "brandId", brandId);
            page.add("attentionNum", followed.get("attentionNum"));
            page.add("brandIconUrl", followed.get("brandIconUrl"));
            page.add("brandCoverUrl", followed.get("brandCoverUrl"));
            page.addProperty("videoNum", rows.size());
            page.addProperty("isAttention", server.follows(call.param("userId"), 1, brandId) ? 1 : 0);
            return page;
        });
        server.route("share/ctrl", call -> {
            JsonObject user = server.user(call);
            JsonObject activity = find(server.seed.getAsJsonArray("shareActivities"), "activityId", call.param("activityId"));
            if (activity == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "活动不存在");
            }
            JsonObject ctrl = activity.deepCopy();
            ctrl.add("userId", user.get("userId"));
            ctrl.add("mobile", user.get("mobilePhone"));
            ctrl.addProperty("successNum", String.valueOf(appShares.getOrDefault(call.param("userId"), 0)));
            ctrl.addProperty("guestId", call.param("guestId"));
            return ctrl;
        });
        server.route("share/params", call -> {
            String type = call.param("type");
            String id = call.param("id");
            if (type.isEmpty() || id.isEmpty()) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "分享内容不存在");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            shareKeys.put(key, type + "/" + id);
            JsonObject params = new JsonObject();
            params.addProperty("key", key);
            params.addProperty("url", server.getBaseUrl() + "share/page?key=" + key);
            return params;
        });
        server.route("share/coin", call -> {
            JsonObject user = server.user(call);
            JsonObject video = video(call.param("videoId"));
            if (video == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "视频不存在");
            }
            video.addProperty("shareTimes", video.get("shareTimes").getAsInt() + 1);
            JsonObject answer = new JsonObject();
            int coins = video.get("coinNum").getAsInt();
            if (coins > 0 && sharedVideos.add(call.param("userId") + "/" + call.param("videoId"))) {
                AccountApi.addCoins(user, coins, "分享视频");
                answer.addProperty("type", 1);
                answer.addProperty("text", "分享成功，获得" + coins + "金币");
            } else {
                answer.addProperty("type", 0);
                answer.addProperty("text", "分享成功");
            }
            return answer;
        });
        server.route("share/record", call -> {
            server.user(call);
            int shares = appShares.merge(call.param("userId"), 1, Integer::sum);
            JsonObject record = new JsonObject();
            record.addProperty("result", String.valueOf(shares));
            return record;
        });
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement element : all) {
            if (text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject video(String videoId) {
        for (JsonObject video : videos) {
            if (text(video, "videoId").equals(videoId)) {
                return video;
            }
        }
        return null;
    }

    private JsonObject classify(String classifyId) {
        return find(server.seed.getAsJsonArray("classifies"), "id", classifyId);
    }

    private static String liker(StandInServer.Call call) {
        return call.param("userId").isEmpty() ? call.param("guestId") : call.param("userId");
    }

    /** A video as a special's or brand's row: the video with its brand and the caller's like. */
    private JsonObject row(JsonObject video, StandInServer.Call call) {
        JsonObject row = video.deepCopy();
        JsonObject brand = find(server.seed.getAsJsonArray("brands"), "brandId", text(video, "brandId"));
        if (brand != null) {
            row.add("brand", brand);
        }
        row.addProperty("approve", likes.contains(liker(call) + "/" + text(video, "videoId")));
        return row;
    }

    /** A video as a search result, whose ids are numbers. */
    private JsonObject searchItem(JsonObject video, StandInServer.Call call) {
        JsonObject item = row(video, call);
        item.addProperty("videoId", Long.parseLong(text(video, "videoId").replaceAll("\\D", "")));
        if (item.has("brand")) {
            JsonObject brand = item.getAsJsonObject("brand").deepCopy();
            brand.addProperty("brandId", Long.parseLong(text(brand, "brandId").replaceAll("\\D", "")));
            item.add("brand", brand);
        }
        return item;
    }
}
