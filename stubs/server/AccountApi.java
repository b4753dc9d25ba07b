package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account calls: verification codes, registration, login, passwords, the me tab's numbers,
 * personal info, sign-in, likes, notices, coin and goods records, feedback, about and update.
 * A user (in server.users) holds: userId, mobilePhone, password, token, nickname, picture,
 * sex, email, currentCoinNum, signDay, likes (video ids), readNotices (notice ids),
 * coinRecords and goodsRecords ({goodsId/goodsName, type, desc, num/cost, createTime}), feedback.
 */
public class AccountApi {

    /** The last code sent to each phone (a test reads it from here, as a user reads the SMS). */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<String, String>();

    /** Coins one sign-in a day gives. */
    static final int SIGN_IN_COINS = 5;

    private final StandInServer server;
    private final Random random = new Random();
    private int lastUser;

    AccountApi(final StandInServer server) {
        this.server = server;
        server.route("user/sendCode", call -> {
            String phone = phone(call);
            if (call.param("token").isEmpty()) {
                throw error("缺少令牌");
            }
            String code = String.valueOf(1000 + random.nextInt(9000));
            sentCodes.put(phone, code);
            // A logged-in user's code also confirms an exchange (see MallApi).
            JsonObject user = server.users.get(call.param("userId"));
            if (user != null) {
                user.addProperty("verifyCode", code);
            }
            return new JsonObject();
        });
        server.route("user/register", call -> {
            String phone = phone(call);
            checkCode(phone, call);
            if (byPhone(phone) != null) {
                throw error("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", newUserId());
            user.addProperty("mobilePhone", phone);
            user.addProperty("password", password(call, "password"));
            user.addProperty("token", "");
            user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("picture", "");
            user.addProperty("sex", "");
            user.addProperty("email", "");
            int coins = server.seed.get("newUserCoins").getAsInt();
            user.addProperty("currentCoinNum", coins);
            user.addProperty("signDay", "");
            user.add("likes", new JsonArray());
            user.add("readNotices", new JsonArray());
            user.add("coinRecords", new JsonArray());
            user.add("goodsRecords", new JsonArray());
            user.add("feedback", new JsonArray());
            addCoinRecord(user, 1, "新用户奖励", coins);
            server.users.put(user.get("userId").getAsString(), user);
            return new JsonObject();
        });
        server.route("user/login", call -> {
            JsonObject user = byPhone(call.param("phone"));
            if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
                throw error("手机号或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject bean = new JsonObject();
            bean.addProperty("lockStatus", "0");
            bean.add("userId", user.get("userId"));
            bean.add("picture", user.get("picture"));
            bean.addProperty("greditApply", "0");
            bean.add("mobilePhone", user.get("mobilePhone"));
            bean.add("token", user.get("token"));
            bean.add("userName", user.get("mobilePhone"));
            bean.addProperty("deviceId", call.param("deviceId"));
            bean.add("nickname", user.get("nickname"));
            return bean;
        });
        server.route("user/resetPassword", call -> {
            String phone = phone(call);
            checkCode(phone, call);
            JsonObject user = byPhone(phone);
            if (user == null) {
                throw error("该手机号未注册");
            }
            user.addProperty("password", password(call, "password"));
            return new JsonObject();
        });
        server.route("user/updatePassword", call -> {
            JsonObject user = server.user(call);
            if (!user.get("password").getAsString().equals(call.param("oldPassword"))) {
                throw error("原密码错误");
            }
            user.addProperty("password", password(call, "newPassword"));
            return new JsonObject();
        });
        server.route("user/main", call -> {
            JsonObject user = server.user(call);
            JsonObject data = new JsonObject();
            data.addProperty("attentionNum", count(user, "attentions"));
            data.addProperty("likeNum", count(user, "likes"));
            data.addProperty("noticeNum", unreadNotices(user));
            data.add("userName", user.get("nickname"));
            data.add("headPortrait", user.get("picture"));
            data.addProperty("goodsNum", count(user, "goodsRecords"));
            data.add("currentCoinNum", user.get("currentCoinNum"));
            return data;
        });
        server.route("user/newMsg", call -> {
            JsonObject account = new JsonObject();
            JsonObject user = server.users.get(call.param("userId"));
            account.addProperty("newMessage", user == null
                    ? server.seed.getAsJsonArray("notices").size() > 0 : unreadNotices(user) > 0);
            JsonObject prize = new JsonObject();
            prize.addProperty("isDisplay", server.seed.getAsJsonArray("prizes").size() > 0);
            prize.addProperty("prizeMessage", user != null && !today().equals(string(user, "prizeDay")));
            JsonObject detail = new JsonObject();
            detail.add("prize", prize);
            account.add("detail", detail);
            JsonObject data = new JsonObject();
            data.add("myAccount", account);
            return data;
        });
        server.route("user/personal", call -> {
            JsonObject user = server.user(call);
            JsonObject data = new JsonObject();
            data.add("picture", user.get("picture"));
            data.add("nickName", user.get("nickname"));
            data.add("sex", user.get("sex"));
            data.add("mobilePhone", user.get("mobilePhone"));
            data.add("email", user.get("email"));
            return data;
        });
        server.route("user/updatePersonal", call -> {
            JsonObject user = server.user(call);
            if (call.params.containsKey("nickName")) {
                if (call.param("nickName").trim().isEmpty()) {
                    throw error("昵称不能为空");
                }
                user.addProperty("nickname", call.param("nickName").trim());
            }
            if (call.params.containsKey("sex")) {
                user.addProperty("sex", call.param("sex"));
            }
            if (call.params.containsKey("email")) {
                if (!call.param("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                    throw error("邮箱格式不正确");
                }
                user.addProperty("email", call.param("email"));
            }
            if (call.params.containsKey("picture")) {
                user.addProperty("picture", call.param("picture"));
            }
            return new JsonObject();
        });
        server.route("user/signIn", call -> {
            JsonObject user = server.user(call);
            if (today().equals(string(user, "signDay"))) {
                throw error("今天已经签到过了");
            }
            user.addProperty("signDay", today());
            addCoins(user, SIGN_IN_COINS, "签到奖励");
            JsonObject data = new JsonObject();
            data.add("currentCoinNum", user.get("currentCoinNum"));
            data.addProperty("todayActualCoinNum", SIGN_IN_COINS);
            return data;
        });
        server.route("user/likes", call -> {
            JsonObject user = server.user(call);
            List<JsonElement> list = new ArrayList<JsonElement>();
            for (JsonElement id : array(user, "likes")) {
                JsonObject video = video(id.getAsString());
                if (video != null) {
                    list.add(video);
                }
            }
            return server.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("user/deleteLike", call -> {
            JsonObject user = server.user(call);
            JsonArray likes = array(user, "likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).getAsString().equals(call.param("videoId"))) {
                    likes.remove(i);
                }
            }
            return new JsonObject();
        });
        server.route("user/notices", call -> {
            JsonObject user = server.users.get(call.param("userId"));
            List<JsonElement> list = new ArrayList<JsonElement>();
            for (JsonElement notice : server.seed.getAsJsonArray("notices")) {
                list.add(notice.deepCopy());
                if (user != null && !array(user, "readNotices").contains(notice.getAsJsonObject().get("id"))) {
                    array(user, "readNotices").add(notice.getAsJsonObject().get("id"));
                }
            }
            return server.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        });
        server.route("user/coinRecord", call -> monthPage(array(server.user(call), "coinRecords"), call));
        server.route("user/goodsRecord", call -> monthPage(array(server.user(call), "goodsRecords"), call));
        server.route("user/feedback", call -> {
            JsonObject user = server.user(call);
            String content = call.param("content").trim();
            if (content.isEmpty()) {
                throw error("请输入反馈内容");
            }
            array(user, "feedback").add(content);
            return new JsonObject();
        });
        server.route("app/about", call -> server.seed.get("about"));
        server.route("app/update", call -> server.seed.get("update"));
    }

    /** Adds (or with a negative number takes) coins, with a record of why. */
    static void addCoins(JsonObject user, int coins, String desc) {
        user.addProperty("currentCoinNum", (user.has("currentCoinNum") ? user.get("currentCoinNum").getAsInt() : 0) + coins);
        addCoinRecord(user, 1, desc, coins);
    }

    private static void addCoinRecord(JsonObject user, int type, String desc, int num) {
        JsonObject record = new JsonObject();
        record.addProperty("goodsId", "");
        record.addProperty("type", type);
        record.addProperty("desc", desc);
        record.addProperty("coinType", num >= 0 ? 1 : 2);
        record.addProperty("num", num);
        record.addProperty("createTime", System.currentTimeMillis());
        array(user, "coinRecords").add(record);
    }

    /** The newest records first, one page of months ({time, list}). */
    private JsonObject monthPage(JsonArray records, StandInServer.Call call) {
        List<JsonElement> months = new ArrayList<JsonElement>();
        JsonObject month = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i).getAsJsonObject();
            String time = format.format(new Date(record.get("createTime").getAsLong()));
            if (month == null || !month.get("time").getAsString().equals(time)) {
                month = new JsonObject();
                month.addProperty("time", time);
                month.add("list", new JsonArray());
                months.add(month);
            }
            month.getAsJsonArray("list").add(record);
        }
        return server.page(months, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
    }

    private JsonObject video(String videoId) {
        for (JsonElement video : server.seed.getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("videoId").getAsString().equals(videoId)) {
                return video.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject user : server.users.values()) {
            if (phone.equals(string(user, "mobilePhone"))) {
                return user;
            }
        }
        return null;
    }

    private synchronized String newUserId() {
        lastUser++;
        return "u" + lastUser;
    }

    private int unreadNotices(JsonObject user) {
        return server.seed.getAsJsonArray("notices").size() - count(user, "readNotices");
    }

    static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static int count(JsonObject user, String name) {
        return user.has(name) ? user.getAsJsonArray(name).size() : 0;
    }

    private static String string(JsonObject user, String name) {
        return user.has(name) ? user.get(name).getAsString() : "";
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    private static String phone(StandInServer.Call call) throws StandInServer.ApiException {
        String phone = call.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw error("手机号格式不正确");
        }
        return phone;
    }

    private static void checkCode(String phone, StandInServer.Call call) throws StandInServer.ApiException {
        if (call.param("code").isEmpty() || !call.param("code").equals(sentCodes.get(phone))) {
            throw error("验证码错误");
        }
        sentCodes.remove(phone);
    }

    private static String password(StandInServer.Call call, String name) throws StandInServer.ApiException {
        String password = call.param(name);
        if (password.length() < 6 || password.length() > 16) {
            throw error("密码为6-16位");
        }
        return password;
    }

    private static StandInServer.ApiException error(String message) {
        return new StandInServer.ApiException(StandInServer.CODE_ERROR, message);
    }
}
