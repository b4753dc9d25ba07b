package com.almemex.ds2.bean;

import static org.junit.Assert.assertEquals;

import com.almemex.ds2.views.ReceiveItemBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import server.StandInServer;

/** Each key of each seed record reads into a field of a bean the app parses that record with. */
public class SeedShapesTest {

    @Test
    public void seedRecordsFitTheirBeans() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Each row names a top-level seed key followed by every bean class that record may be
        // parsed as; a key passes if any one of them holds it.
        Object[][] beans = {
                {"classifies", HCClassify.HCClassifyItem.class, ExplorationClassify.ExplorationClassifyItem.class},
                {"brands", BrandBean.class}, {"videos", RecentlyUpdateItemBean.class},
                {"specials", SpecialDetailBean.class}, {"banners", BannerItemBean.class},
                {"welfareBanners", BannerItemBean.class}, {"popupAdverts", BannerItemBean.class}, {"bootAdvert", BootAdvertBean.class},
                {"goodsCategories", GoodsCategoryListBean.class},
                {"goods", GoodsDetailsBean.class, WalfareGoldsBean.class, ExchangeSuccessBean.class},
                {"keywords", SKbean.class}, {"notices", NoticesItemBean.class}, {"prizes", ReceiveItemBean.class},
                {"dailyScenes", DailySceneDataBean.class}, {"foundTitles", NewFoundTitleBean.NewFoundTitleBeanItem.class},
                {"switches", SwitchInfoBean.class}, {"about", AboutDSBean.class}, {"update", UpdateAppBean.class}};
        // keys the server turns into others: a video's brand object, a special's video list, a prize's coins
        String serverKeys = " videos.brandId specials.videoIds prizes.coinNum ";
        TreeSet<String> misfits = new TreeSet<String>();
        Gson gson = new Gson();
        for (Object[] row : beans) {
            JsonElement value = seed.get((String) row[0]);
            // A single object such as bootAdvert is wrapped so it loops like an array of one.
            for (JsonElement record : value.isJsonArray() ? value.getAsJsonArray() : Arrays.asList(value)) {
                for (Map.Entry<String, JsonElement> entry : record.getAsJsonObject().entrySet()) {
                    String key = row[0] + "." + entry.getKey();
                    // Spaces on both sides make this a whole-key match, so a key that merely
                    // starts like a listed one is not excused.
                    boolean held = serverKeys.contains(" " + key + " ");
                    for (int i = 1; i < row.length; i++) {
                        JsonObject one = new JsonObject();
                        one.add(entry.getKey(), entry.getValue());
                        try {
                            // Reading the lone key into the class and writing it back keeps the
                            // key only if a field took it; Gson leaves null fields out by default,
                            // so a null seed value also counts as unheld.
                            held |= gson.toJsonTree(gson.fromJson(one, (Class<?>) row[i])).getAsJsonObject().has(entry.getKey());
                        } catch (RuntimeException e) {
                            misfits.add(key + " in " + ((Class<?>) row[i]).getSimpleName());
                            // Marked held so a class that throws is reported once, as a misfit in
                            // that class, and not again as having no field.
                            held = true;
                        }
                    }
                    if (!held) {
                        misfits.add(key + " has no field");
                    }
                }
            }
        }
        // Comparing the sorted, deduplicated set with the empty string puts every misfit into the
        // failure message.
        assertEquals("", String.join("\n", misfits));
    }
}
