/*
 * Keeps the seed's video objects by id and changes them in place, so play, like and comment counts
 * last for the server's life. video/detail adds one play and returns a deep copy marked with the
 * caller's like, coin state and coin balance and, through ask on brand/list and follows, the
 * video's brand and whether the user follows it. Coins are granted once per userId/videoId when
 * the video shows coins; a like toggles the video id in the user's likes array and moves
 * approveTimes by one. Top-level comments go to the front of one list shared by all videos, while
 * a reply joins the replies of its thread's root, found through rootId, so threads are one level
 * deep; byId indexes both. Praise toggles a userId/commentId key, and a comment's praise count is
 * the number of keys ending in its id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The video player's calls: details, play token, coins for watching (once per user and video),
 * likes, comments with their replies, and praise for both.
 */
class VideoApi {

    private final StandInServer server;
    /** The seed's videos, which every area changes and reads (play, like and share counts), by id. */
    private final Map<String, JsonObject> videos = new ConcurrentHashMap<String, JsonObject>();
    /** "userId/videoId" of each coin reward given. */
    private final Set<String> coinsGiven = ConcurrentHashMap.newKeySet();
    /** "userId/commentId" of each praise (comments and replies share one id space). */
    private final Set<String> praises = ConcurrentHashMap.newKeySet();
    /** Comments, newest first; each keeps its replies in "replies", its video in "videoId". */
    private final List<JsonObject> comments = new ArrayList<JsonObject>();
    private final Map<String, JsonObject> byId = new ConcurrentHashMap<String, JsonObject>();
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    private int ids;

    VideoApi(final StandInServer server) {
        this.server = server;
        for (JsonElement video : server.seed.getAsJsonArray("videos")) {
            videos.put(video.getAsJsonObject().get("videoId").getAsString(), video.getAsJsonObject());
        }
        server.route("video/detail", call -> {
            JsonObject video = video(call);
            video.addProperty("playTimes", video.get("playTimes").getAsInt() + 1);
            return details(video, call.param("userId"));
        });
        server.route("video/token", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, video(call).get("videoId").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("videoToken", token);
            return data;
        });
        server.route("video/coin", call -> {
            JsonObject user = server.user(call);
            JsonObject video = video(call);
            String key = call.param("userId") + "/" + video.get("videoId").getAsString();
            if (video.get("isShowCoin").getAsInt() != 1 || !coinsGiven.add(key)) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "该视频的金币已领取");
            }
            AccountApi.addCoins(user, video.get("coinNum").getAsInt(), "观看视频");
            JsonObject data = new JsonObject();
            data.addProperty("isShowCoin", 0);
            data.add("userRestNum", user.get("currentCoinNum"));
            return data;
        });
        server.route("video/like", call -> {
            JsonObject user = server.user(call);
            JsonObject video = video(call);
            JsonArray likes = likes(user);
            JsonPrimitive id = new JsonPrimitive(video.get("videoId").getAsString());
            boolean liked = !likes.remove(id);
            if (liked) {
                likes.add(id);
            }
            video.addProperty("approveTimes", video.get("approveTimes").getAsInt() + (liked ? 1 : -1));
            return new JsonObject();
        });
        server.route("comment/list", call -> {
            String videoId = video(call).get("videoId").getAsString();
            List<JsonObject> list = new ArrayList<JsonObject>();
            synchronized (comments) {
                for (JsonObject comment : comments) {
                    if (comment.get("videoId").getAsString().equals(videoId)) {
                        list.add(comment(comment, call.param("userId"), 3));
                    }
                }
            }
            return server.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route("comment/submit", call -> {
            JsonObject user = server.user(call);
            String content = call.param("content").trim();
            if (content.isEmpty() || content.length() > 140) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "评论内容应为1到140个字");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", newId());
            comment.addProperty("userId", call.param("userId"));
            comment.addProperty("userName", user.has("nickname") ? user.get("nickname").getAsString() : "");
            comment.addProperty("userPicture", user.has("picture") ? user.get("picture").getAsString() : "");
            comment.addProperty("content", content);
            comment.addProperty("commentDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            comment.add("replies", new JsonArray());
            String parentId = call.param("parentId");
            if (parentId.isEmpty()) {
                comment.addProperty("videoId", video(call).get("videoId").getAsString());
                synchronized (comments) {
                    comments.add(0, comment);
                }
                JsonObject video = videos.get(comment.get("videoId").getAsString());
                video.addProperty("commentCount", video.get("commentCount").getAsInt() + 1);
            } else {
                JsonObject parent = byId.get(parentId);
                if (parent == null) {
                    throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "评论不存在");
                }
                JsonObject root = parent.has("rootId") ? byId.get(parent.get("rootId").getAsString()) : parent;
                comment.addProperty("rootId", root.get("id").getAsString());
                comment.addProperty("parentId", parentId);
                comment.addProperty("relateUserName", parent.get("userName").getAsString());
                comment.addProperty("videoId", root.get("videoId").getAsString());
                root.getAsJsonArray("replies").add(comment);
            }
            byId.put(comment.get("id").getAsString(), comment);
            JsonObject data = new JsonObject();
            data.addProperty("id", comment.get("id").getAsString());
            data.addProperty("content", content);
            data.addProperty("contentId", comment.get("videoId").getAsString());
            data.addProperty("userId", call.param("userId"));
            data.addProperty("guestId", call.param("guestId"));
            data.addProperty("parentId", parentId);
            data.addProperty("replyUserId", parentId.isEmpty() ? "" : byId.get(parentId).get("userId").getAsString());
            return data;
        });
        server.route("comment/praise", call -> praise(call));
        server.route("comment/replyPraise", call -> praise(call));
        server.route("comment/detail", call -> {
            JsonObject comment = byId.get(call.param("commentId"));
            if (comment == null) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "评论不存在");
            }
            JsonObject data = comment(comment, call.param("userId"), 0);
            List<JsonObject> replies = new ArrayList<JsonObject>();
            for (JsonElement reply : comment.getAsJsonArray("replies")) {
                replies.add(comment(reply.getAsJsonObject(), call.param("userId"), 0));
            }
            JsonObject page = server.page(replies, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
            data.add("replyList", page.get("list"));
            data.addProperty("pageNum", page.get("pageNum").getAsString());
            data.add("hasNext", page.get("hasNext"));
            data.addProperty("rootid", comment.get("id").getAsString());
            return data;
        });
    }

    private synchronized String newId() {
        ids++;
        return "c" + ids;
    }

    private JsonObject video(StandInServer.Call call) throws StandInServer.ApiException {
        JsonObject video = videos.get(call.param("videoId"));
        if (video == null) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "视频不存在");
        }
        return video;
    }

    /** The user's liked video ids, as the me tab's likes list reads them. */
    private static JsonArray likes(JsonObject user) {
        if (!user.has("likes")) {
            user.add("likes", new JsonArray());
        }
        return user.getAsJsonArray("likes");
    }

    private JsonObject details(JsonObject video, String userId) {
        JsonObject data = video.deepCopy();
        data.addProperty("commentCount", String.valueOf(video.get("commentCount").getAsInt()));
        data.addProperty("shareTimes", video.get("shareTimes").getAsString());
        JsonObject user = server.users.get(userId);
        data.addProperty("approve", user != null && likes(user).contains(new JsonPrimitive(video.get("videoId").getAsString())));
        if (coinsGiven.contains(userId + "/" + video.get("videoId").getAsString())) {
            data.addProperty("isShowCoin", 0);
        }
        data.addProperty("userRestNum", user != null && user.has("currentCoinNum") ? user.get("currentCoinNum").getAsInt() : 0);
        for (JsonElement element : server.ask("brand/list", "").getAsJsonArray("list")) {
            JsonObject brand = element.getAsJsonObject();
            if (brand.get("brandId").equals(video.get("brandId"))) {
                brand.addProperty("isAttention", server.follows(userId, 1, brand.get("brandId").getAsString()) ? 1 : 0);
                data.add("brand", brand);
            }
        }
        return data;
    }

    /** A comment or reply as the app reads it, with at most maxReplies of its replies. */
    private JsonObject comment(JsonObject comment, String userId, int maxReplies) {
        JsonObject data = comment.deepCopy();
        data.remove("replies");
        String id = comment.get("id").getAsString();
        data.addProperty("isPrise", praises.contains(userId + "/" + id));
        data.addProperty("praiseCount", String.valueOf(praiseCount(id)));
        if (comment.has("replies")) {
            JsonArray replies = comment.getAsJsonArray("replies");
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(maxReplies, replies.size()); i++) {
                list.add(comment(replies.get(i).getAsJsonObject(), userId, 0));
            }
            data.add("replyList", list);
            data.addProperty("replyCount", String.valueOf(replies.size()));
            data.addProperty("hasNext", replies.size() > maxReplies);
        }
        return data;
    }

    private int praiseCount(String id) {
        int count = 0;
        for (String praise : praises) {
            if (praise.endsWith("/" + id)) {
                count++;
            }
        }
        return count;
    }

    private Object praise(StandInServer.Call call) throws StandInServer.ApiException {
        server.user(call);
        String id = call.param("commentId");
        if (!byId.containsKey(id)) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "评论不存在");
        }
        String key = call.param("userId") + "/" + id;
        if (!praises.remove(key)) {
            praises.add(key);
        }
        return new JsonObject();
    }
}
