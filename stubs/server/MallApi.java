package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The welfare mall: its banner, goods by category, a user's coins, exchanges (coins for goods,
 * with a voice code when one is sent), credit coins, and the prizes a user claims with a delivery
 * address. Coins are the user's "currentCoinNum"; a voice code is the one "user/sendCode" left
 * on the user as "verifyCode".
 */
class MallApi {

    /** The goods with their stock and sales, copied from the seed. */
    private final Map<String, JsonObject> goods = new ConcurrentHashMap<String, JsonObject>();
    private final List<String> goodsOrder = new ArrayList<String>();
    /** Each user's prizes, copied from the seed on first look. */
    private final Map<String, List<JsonObject>> prizes = new ConcurrentHashMap<String, List<JsonObject>>();
    private long snapshots;

    MallApi(final StandInServer server) {
        for (JsonElement element : server.seed.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.get("goodsImageUrl").getAsString().isEmpty()) {
                item.addProperty("goodsImageUrl", server.getBaseUrl() + "img/" + item.get("goodsId").getAsString() + ".png");
            }
            goods.put(item.get("goodsId").getAsString(), item);
            goodsOrder.add(item.get("goodsId").getAsString());
        }
        server.route("advert/walfare", call -> {
            List<JsonObject> banners = new ArrayList<JsonObject>();
            for (JsonElement element : server.seed.getAsJsonArray("welfareBanners")) {
                JsonObject banner = element.getAsJsonObject().deepCopy();
                if (banner.get("image").getAsString().isEmpty()) {
                    banner.addProperty("image", server.getBaseUrl() + "img/" + banner.get("id").getAsString() + ".png");
                }
                banners.add(banner);
            }
            return server.page(banners, 1, Math.max(1, banners.size()));
        });
        server.route("goods/category", call -> {
            JsonObject data = new JsonObject();
            JsonArray list = server.seed.getAsJsonArray("goodsCategories");
            data.addProperty("count", list.size());
            data.add("list", list);
            return data;
        });
        server.route("goods/list", call -> {
            String category = call.param("goodsCategoryId");
            String name = call.param("goodsName");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (String id : goodsOrder) {
                JsonObject item = goods.get(id);
                if ((category.isEmpty() || category.equals(item.get("goodsCategoryId").getAsString()))
                        && item.get("goodsName").getAsString().contains(name)) {
                    found.add(shown(item));
                }
            }
            int pageNum = call.intParam("pageNum", 1);
            JsonObject page = server.page(found, pageNum, call.intParam("pageSize", 10));
            page.addProperty("page", pageNum);
            return page;
        });
        server.route("goods/detail", call -> shown(goods(call)));
        server.route("user/coin", call -> coins(server.user(call)));
        server.route("goods/exchange", call -> {
            JsonObject user = server.user(call);
            JsonObject item = goods(call);
            synchronized (this) {
                checkCode(user, call);
                int price = item.get("price").getAsInt();
                int stock = item.get("stockNum").getAsInt();
                if (!item.get("onSale").getAsBoolean() || stock <= 0) {
                    throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "该礼品已兑完");
                }
                if (coinsOf(user) < price) {
                    throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "金币不足，无法兑换");
                }
                AccountApi.addCoins(user, -price, "兑换" + item.get("goodsName").getAsString());
                item.addProperty("stockNum", stock - 1);
                item.addProperty("saledNum", item.get("saledNum").getAsInt() + 1);
                JsonObject data = new JsonObject();
                data.addProperty("exchangeCode", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
                data.addProperty("cardNo", item.get("goodsId").getAsString() + "-" + (snapshots + 1));
                data.addProperty("goodsCategoryId", item.get("goodsCategoryId").getAsInt());
                data.addProperty("goodsType", item.get("goodsType").getAsInt());
                data.addProperty("snapshotId", ++snapshots);
                JsonObject record = new JsonObject();
                record.addProperty("snapshotId", snapshots);
                record.addProperty("goodsId", Long.parseLong(item.get("goodsId").getAsString().replaceAll("\\D", "")));
                record.add("goodsName", item.get("goodsName"));
                record.add("logoUrl", item.get("goodsImageUrl"));
                record.add("type", item.get("goodsType"));
                record.addProperty("cost", price);
                record.addProperty("createTime", System.currentTimeMillis());
                record.add("exchangeCode", data.get("exchangeCode"));
                record.add("cardNo", data.get("cardNo"));
                AccountApi.array(user, "goodsRecords").add(record);
                return data;
            }
        });
        server.route("credit/apply", call -> {
            JsonObject user = server.user(call);
            synchronized (this) {
                checkCode(user, call);
                if (user.has("creditApply") && user.get("creditApply").getAsInt() == 1) {
                    throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "您已申请过信用金币");
                }
                int credit = server.seed.get("creditCoins").getAsInt();
                user.addProperty("creditApply", 1);
                user.addProperty("totalCreditCoinNum", credit);
                AccountApi.addCoins(user, credit, "信用金币");
            }
            return new JsonObject();
        });
        server.route("prize/list", call -> server.page(open(server, call), call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        server.route("prize/receive", call -> {
            JsonObject prize = prize(server, call);
            // A prize of goods waits for its delivery address ("prize/address").
            if (!"2".equals(prize.get("prizeType").getAsString())) {
                prize.addProperty("received", true);
            }
            if ("1".equals(prize.get("prizeType").getAsString())) {
                AccountApi.addCoins(server.user(call), prize.get("coinNum").getAsInt(), "奖品：" + prize.get("prizeName").getAsString());
            }
            return server.page(open(server, call), 1, 10);
        });
        server.route("prize/address", call -> {
            // Without a prize the address is the user's delivery address.
            JsonObject prize = call.param("activityId").isEmpty() ? null : prize(server, call);
            String[] fields = {"name", "phone", "province", "city", "region", "address"};
            JsonObject address = new JsonObject();
            for (String field : fields) {
                if (call.param(field).trim().isEmpty()) {
                    throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "请填写完整的收货地址");
                }
                address.addProperty(field, call.param(field).trim());
            }
            if (!call.param("phone").matches("1\\d{10}")) {
                throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "手机号码格式不正确");
            }
            if (prize == null) {
                server.user(call).add("address", address);
            } else {
                prize.add("address", address);
                prize.addProperty("received", true);
            }
            return server.page(open(server, call), 1, 10);
        });
    }

    private static int coinsOf(JsonObject user) {
        return user.has("currentCoinNum") ? user.get("currentCoinNum").getAsInt() : 0;
    }

    private static JsonObject coins(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("creditApply", user.has("creditApply") ? user.get("creditApply").getAsInt() : 0);
        data.addProperty("totalCreditCoinNum", user.has("totalCreditCoinNum") ? user.get("totalCreditCoinNum").getAsInt() : 0);
        data.addProperty("todayActualCoinNum", user.has("todayActualCoinNum") ? user.get("todayActualCoinNum").getAsInt() : 0);
        data.addProperty("currentCoinNum", coinsOf(user));
        data.addProperty("totalCoin", coinsOf(user));
        return data;
    }

    /** A voice code sent with the call must be the last one "user/sendCode" gave the user. */
    private static void checkCode(JsonObject user, StandInServer.Call call) throws StandInServer.ApiException {
        String code = call.param("code");
        if (!code.isEmpty() && !(user.has("verifyCode") && code.equals(user.get("verifyCode").getAsString()))) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "验证码错误");
        }
    }

    private JsonObject goods(StandInServer.Call call) throws StandInServer.ApiException {
        JsonObject item = goods.get(call.param("goodsId"));
        if (item == null) {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "礼品不存在");
        }
        return item;
    }

    /** A goods item as the app reads it: stockStatus 1 when sold out. */
    private static JsonObject shown(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("stockStatus", item.get("stockNum").getAsInt() > 0 ? 0 : 1);
        return copy;
    }

    private List<JsonObject> prizesOf(StandInServer server, String userId) {
        return prizes.computeIfAbsent(userId, id -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonElement element : server.seed.getAsJsonArray("prizes")) {
                list.add(element.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    /** The prizes the calling user has not received yet. */
    private List<JsonObject> open(StandInServer server, StandInServer.Call call) throws StandInServer.ApiException {
        server.user(call);
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject prize : prizesOf(server, call.param("userId"))) {
            if (!prize.has("received")) {
                list.add(prize);
            }
        }
        return list;
    }

    private JsonObject prize(StandInServer server, StandInServer.Call call) throws StandInServer.ApiException {
        for (JsonObject prize : open(server, call)) {
            if (prize.get("activityId").getAsString().equals(call.param("activityId"))) {
                return prize;
            }
        }
        throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "奖品不存在或已领取");
    }
}
