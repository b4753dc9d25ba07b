package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home and discover tabs' calls: the home timeline and banner, brands, follows and what the
 * followed items recently got, the discover titles, hot keywords, daily scenes, topics, categories
 * and authors. Follows are kept per user; a follow or unfollow changes the item's attentionNum.
 */
class HomeApi {

    static final String HOME_ADVERT_NO = "040f1b641b5e11e6a5f4000c29b30f3a";
    /** Follow types: 1 brand, 3 special, 4 category. */
    static final int TYPE_BRAND = 1;
    static final int TYPE_SPECIAL = 3;
    static final int TYPE_CLASSIFY = 4;
    /** Topic list items: a topic with its videos. */
    static final int TOPIC_SPECIAL_TRAIN = 3;

    private final StandInServer server;
    /** Followed items by userId, each as "type:number". */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<String, Set<String>>();
    /** attentionNum by "type:number", starting from the seed. */
    private final Map<String, Integer> attentionNums = new ConcurrentHashMap<String, Integer>();

    HomeApi(final StandInServer server) {
        this.server = server;
        for (JsonElement brand : server.seed.getAsJsonArray("brands")) {
            attentionNums.put(key(TYPE_BRAND, id(brand, "brandId")), brand.getAsJsonObject().get("attentionNum").getAsInt());
        }
        server.route("home/list", call -> server.page(timeline(), call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        server.route("advert/banner", call -> {
            if (!HOME_ADVERT_NO.equals(call.param("advertNo"))) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "广告位不存在");
            }
            return adverts("banners", "banner");
        });
        server.route("advert/popup", call -> adverts("popupAdverts", "popup"));
        server.route("brand/list", call -> {
            // The user's followed brands, newest update first; everyone else gets all brands.
            Set<String> mine = follows.get(call.param("userId"));
            List<JsonObject> brands = new ArrayList<JsonObject>();
            for (JsonElement brand : server.seed.getAsJsonArray("brands")) {
                if (mine == null || mine.isEmpty() || mine.contains(key(TYPE_BRAND, id(brand, "brandId")))) {
                    brands.add(brand(brand.getAsJsonObject()));
                }
            }
            brands.sort(Comparator.comparingLong((JsonObject b) -> b.get("videoUpdateTime").getAsLong()).reversed());
            JsonObject data = new JsonObject();
            data.add("list", array(brands));
            return data;
        });
        server.route("attention/list", call -> {
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (String followed : followed(call)) {
                items.add(attentionItem(followed));
            }
            return server.page(items, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("attention/update", call -> {
            Set<String> mine = followed(call);
            int type = call.intParam("attentionType", 0);
            String key = key(type, call.param("attentionValue"));
            if (find(key) == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "关注的内容不存在");
            }
            boolean changed = call.intParam("attention", 0) == 1 ? mine.add(key) : mine.remove(key);
            if (changed) {
                attentionNums.put(key, attentionNum(key) + (mine.contains(key) ? 1 : -1));
            }
            return new JsonObject();
        });
        server.route("attention/recently", call -> {
            Set<String> mine = followed(call);
            List<JsonObject> videos = new ArrayList<JsonObject>();
            for (JsonElement v : server.seed.getAsJsonArray("videos")) {
                JsonObject video = v.getAsJsonObject();
                if (mine.contains(key(TYPE_BRAND, id(video, "brandId"))) || mine.contains(key(TYPE_CLASSIFY, id(video, "classifyId")))
                        || inFollowedSpecial(mine, id(video, "videoId"))) {
                    videos.add(video(video));
                }
            }
            videos.sort(Comparator.comparingLong((JsonObject video) -> video.get("effectTime").getAsLong()).reversed());
            return server.page(videos, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("found/titles", call -> {
            JsonObject data = new JsonObject();
            data.add("titleData", server.seed.get("foundTitles"));
            return data;
        });
        server.route("search/hot", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("count", server.seed.getAsJsonArray("keywords").size());
            data.add("keywords", server.seed.get("keywords"));
            return data;
        });
        server.route("found/dailyScene", call -> dailyScene(call));
        server.route("found/topics", call -> {
            List<JsonObject> topics = new ArrayList<JsonObject>();
            for (JsonElement special : server.seed.getAsJsonArray("specials")) {
                topics.add(topic(special.getAsJsonObject()));
            }
            return server.page(topics, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("found/topicDetail", call -> {
            // The topic named by its title: its videos, one page at a time.
            for (JsonElement special : server.seed.getAsJsonArray("specials")) {
                if (special.getAsJsonObject().get("columnName").getAsString().equals(call.param("title"))) {
                    List<JsonObject> videos = new ArrayList<JsonObject>();
                    for (JsonElement videoId : special.getAsJsonObject().getAsJsonArray("videoIds")) {
                        videos.add(video(find(videoId.getAsString(), "videos", "videoId")));
                    }
                    return server.page(videos, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
                }
            }
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "专题不存在");
        });
        server.route("found/classify", call -> {
            List<JsonObject> classifies = new ArrayList<JsonObject>();
            for (JsonElement c : server.seed.getAsJsonArray("classifies")) {
                JsonObject classify = c.getAsJsonObject().deepCopy();
                classify.addProperty("videoNum", count("classifyId", id(classify, "id")));
                image(classify, "largePicture", "classify" + id(classify, "id"));
                classifies.add(classify);
            }
            return server.page(classifies, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("found/topBrand", call -> {
            // The two most followed brands, each with its videos.
            List<JsonObject> brands = new ArrayList<JsonObject>();
            for (JsonElement b : server.seed.getAsJsonArray("brands")) {
                JsonObject brand = brand(b.getAsJsonObject());
                JsonArray videos = new JsonArray();
                for (JsonElement v : server.seed.getAsJsonArray("videos")) {
                    if (id(v, "videoId").length() > 0 && id(v, "brandId").equals(id(brand, "brandId"))) {
                        videos.add(video(v.getAsJsonObject()));
                    }
                }
                brand.add("videoList", videos);
                brands.add(brand);
            }
            brands.sort(Comparator.comparingInt((JsonObject b) -> b.get("attentionNum").getAsInt()).reversed());
            JsonObject data = new JsonObject();
            data.add("result", array(brands.subList(0, Math.min(2, brands.size()))));
            return data;
        });
        server.route("found/authorBrand", call -> {
            List<JsonObject> brands = new ArrayList<JsonObject>();
            for (JsonElement b : server.seed.getAsJsonArray("brands")) {
                brands.add(brand(b.getAsJsonObject()));
            }
            JsonObject page = server.page(brands, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
            page.add("page", page.get("pageNum"));
            return page;
        });
    }

    /** Videos, specials and brands as timeline cells, newest first. */
    private List<JsonObject> timeline() {
        List<JsonObject> cells = new ArrayList<JsonObject>();
        for (JsonElement v : server.seed.getAsJsonArray("videos")) {
            cells.add(cell("1", video(v.getAsJsonObject()), v.getAsJsonObject().get("effectTime").getAsLong()));
        }
        for (JsonElement s : server.seed.getAsJsonArray("specials")) {
            JsonObject special = topic(s.getAsJsonObject());
            long latest = 0;
            for (JsonElement video : special.getAsJsonArray("videoList")) {
                latest = Math.max(latest, video.getAsJsonObject().get("effectTime").getAsLong());
            }
            cells.add(cell("2", special, latest));
        }
        for (JsonElement b : server.seed.getAsJsonArray("brands")) {
            JsonObject brand = brand(b.getAsJsonObject());
            cells.add(cell("3", brand, brand.get("videoUpdateTime").getAsLong()));
        }
        cells.sort(Comparator.comparingLong((JsonObject cell) -> cell.get("time").getAsLong()).reversed());
        for (JsonObject cell : cells) {
            cell.remove("time");
        }
        return cells;
    }

    private JsonObject cell(String type, JsonObject info, long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        JsonObject cell = new JsonObject();
        cell.addProperty("type", type);
        cell.add("info", info);
        cell.addProperty("showDate", format.format(new Date(time)));
        cell.addProperty("time", time);
        return cell;
    }

    /** The scene named by "name", else the one whose hours hold now; with the videos of its keyword. */
    private JsonObject dailyScene(StandInServer.Call call) {
        int hour = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).get(Calendar.HOUR_OF_DAY);
        JsonArray scenes = new JsonArray();
        JsonObject current = null;
        for (JsonElement s : server.seed.getAsJsonArray("dailyScenes")) {
            JsonObject scene = s.getAsJsonObject().deepCopy();
            image(scene, "coverUrl", "scene" + id(scene, "type"));
            scenes.add(scene);
            int start = Integer.parseInt(scene.get("startTime").getAsString().substring(0, 2));
            int end = Integer.parseInt(scene.get("endTime").getAsString().substring(0, 2));
            boolean now = start < end ? hour >= start && hour < end : hour >= start || hour < end;
            if (call.param("name").isEmpty() ? now : scene.get("name").getAsString().equals(call.param("name"))) {
                current = scene;
            }
        }
        if (current == null) {
            current = scenes.get(0).getAsJsonObject();
        }
        JsonArray videos = new JsonArray();
        for (JsonElement v : server.seed.getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("classifyName").getAsString().equals(current.get("keyword").getAsString())) {
                videos.add(video(v.getAsJsonObject()));
            }
        }
        JsonObject videodata = new JsonObject();
        videodata.add("titleName", current.get("name"));
        videodata.add("keyword", current.get("keyword"));
        videodata.add("videos", videos);
        JsonObject data = new JsonObject();
        data.add("dailyData", scenes);
        data.add("videodata", videodata);
        return data;
    }

    /** A special as a topic: its fields and its videos. */
    private JsonObject topic(JsonObject special) {
        JsonObject topic = special.deepCopy();
        topic.remove("videoIds");
        topic.addProperty("type", TOPIC_SPECIAL_TRAIN);
        image(topic, "columnCoverUrl", "special" + id(topic, "columnId"));
        JsonArray videos = new JsonArray();
        for (JsonElement videoId : special.getAsJsonArray("videoIds")) {
            videos.add(video(find(videoId.getAsString(), "videos", "videoId")));
        }
        topic.add("columnVideoList", videos);
        topic.add("videoList", videos);
        topic.add("list", videos);
        return topic;
    }

    /** A video with its brand and a cover the server draws. */
    private JsonObject video(JsonObject seedVideo) {
        JsonObject video = seedVideo.deepCopy();
        image(video, "videoCoverUrl", "video" + id(video, "videoId"));
        JsonObject brand = find(id(video, "brandId"), "brands", "brandId");
        if (brand != null) {
            video.add("brand", brand(brand));
        }
        return video;
    }

    /** A brand with its follow count, video count and drawn pictures. */
    private JsonObject brand(JsonObject seedBrand) {
        JsonObject brand = seedBrand.deepCopy();
        brand.addProperty("attentionNum", attentionNum(key(TYPE_BRAND, id(brand, "brandId"))));
        brand.addProperty("videoNum", count("brandId", id(brand, "brandId")));
        image(brand, "brandIconUrl", "brand" + id(brand, "brandId"));
        image(brand, "brandCoverUrl", "brandcover" + id(brand, "brandId"));
        return brand;
    }

    private JsonObject attentionItem(String key) {
        int type = Integer.parseInt(key.substring(0, key.indexOf(':')));
        JsonObject found = find(key);
        JsonObject item = new JsonObject();
        item.addProperty("attentionType", type);
        item.addProperty("attentionValue", Integer.parseInt(key.substring(key.indexOf(':') + 1)));
        item.addProperty("attentionNum", attentionNum(key));
        if (type == TYPE_BRAND) {
            JsonObject brand = brand(found);
            item.add("title", brand.get("brandName"));
            item.add("coverUrl", brand.get("brandCoverUrl"));
            item.add("description", brand.get("brandDescription"));
            item.add("videoUpdateTime", brand.get("videoUpdateTime"));
            item.add("videoCount", brand.get("videoNum"));
        } else if (type == TYPE_SPECIAL) {
            JsonObject topic = topic(found);
            item.add("title", topic.get("columnName"));
            item.add("coverUrl", topic.get("columnCoverUrl"));
            item.add("description", topic.get("columnDescription"));
            item.addProperty("videoCount", topic.getAsJsonArray("videoList").size());
        } else {
            item.add("title", found.get("name"));
            item.addProperty("coverUrl", server.getBaseUrl() + "img/classify" + id(found, "id") + ".png");
            item.addProperty("description", "");
            item.addProperty("videoCount", count("classifyId", id(found, "id")));
        }
        return item;
    }

    private Set<String> followed(StandInServer.Call call) throws StandInServer.ApiException {
        server.user(call);
        return follows.computeIfAbsent(call.param("userId"), id -> new LinkedHashSet<String>());
    }

    private boolean inFollowedSpecial(Set<String> mine, String videoId) {
        for (JsonElement special : server.seed.getAsJsonArray("specials")) {
            if (mine.contains(key(TYPE_SPECIAL, id(special, "columnId")))) {
                for (JsonElement id : special.getAsJsonObject().getAsJsonArray("videoIds")) {
                    if (id.getAsString().equals(videoId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The seed object a follow key names, or null. */
    private JsonObject find(String key) {
        int type = Integer.parseInt(key.substring(0, key.indexOf(':')));
        String number = key.substring(key.indexOf(':') + 1);
        String[][] places = {{"brands", "brandId"}, {"specials", "columnId"}, {"classifies", "id"}};
        String[] place = type == TYPE_BRAND ? places[0] : type == TYPE_SPECIAL ? places[1] : type == TYPE_CLASSIFY ? places[2] : null;
        if (place == null) {
            return null;
        }
        for (JsonElement item : server.seed.getAsJsonArray(place[0])) {
            if (digits(id(item, place[1])).equals(number)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String id, String list, String field) {
        for (JsonElement item : server.seed.getAsJsonArray(list)) {
            if (id(item, field).equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private int count(String field, String value) {
        int n = 0;
        for (JsonElement v : server.seed.getAsJsonArray("videos")) {
            if (id(v, field).equals(value)) {
                n++;
            }
        }
        return n;
    }

    private int attentionNum(String key) {
        Integer n = attentionNums.get(key);
        return n == null ? 0 : n;
    }

    /** The seed's adverts under key as one page, each with a picture (named prefix + id where it has none). */
    private JsonObject adverts(String key, String prefix) {
        List<JsonObject> adverts = new ArrayList<JsonObject>();
        for (JsonElement advert : server.seed.getAsJsonArray(key)) {
            JsonObject item = advert.getAsJsonObject().deepCopy();
            image(item, "image", prefix + id(item, "id"));
            adverts.add(item);
        }
        return server.page(adverts, 1, Math.max(1, adverts.size()));
    }

    private void image(JsonObject item, String field, String name) {
        if (!item.has(field) || item.get(field).getAsString().isEmpty()) {
            item.addProperty(field, server.getBaseUrl() + "img/" + name + ".png");
        }
    }

    /** Items are followed by type and the number in their id ("b2" and "2" are brand 2). */
    private static String key(int type, String value) {
        return type + ":" + digits(value);
    }

    private static String digits(String value) {
        return value.replaceAll("[^0-9]", "");
    }

    private static String id(JsonElement item, String field) {
        JsonElement value = item.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }
}
