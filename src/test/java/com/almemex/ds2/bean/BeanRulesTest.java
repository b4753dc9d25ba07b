/*
 * Checks bean rules the app relies on. HomeDataBean.parse turns a page of typed timeline records
 * into display rows with date headers. Video and brand beans are equal by their ids. BaseBean
 * reads error codes, SwitchInfoBean reads its flags, and LoginKit starts the login screen for a
 * page script and reports back. Each test builds its beans directly or from a JSON string through
 * Gson, so only bean code and Robolectric's activity shadows run.
 */
package com.almemex.ds2.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.almemex.ds2.bean.JSKit.LoginKit;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanRulesTest {

    @Test
    public void homeTimelineTurnsIntoDatedRows() {
        // Three records of types 1, 2 and 3 read as video, special and brand entries; the first
        // two share a date and the third falls a day earlier.
        String page = "{\"pageNum\":2,\"hasNext\":true,\"list\":["
                + "{\"type\":\"1\",\"showDate\":\"2016-09-02\",\"info\":{\"videoId\":\"v2\",\"videoTitle\":\"t\"}},"
                + "{\"type\":\"2\",\"showDate\":\"2016-09-02\",\"info\":{\"columnId\":\"s1\",\"columnName\":\"c\"}},"
                + "{\"type\":\"3\",\"showDate\":\"2016-09-01\",\"info\":{\"brandId\":\"b1\",\"brandName\":\"n\"}}]}";
        HomeDataBean data = new Gson().fromJson(page, HomeDataBean.class);
        // the previous page already showed 2016-09-02
        List<String> timelines = new ArrayList<String>(Arrays.asList("2016-09-02"));
        // The list is shared with parse, which reads it to decide on headers and, as the last
        // assertions show, appends each new date it meets.
        data.parse(timelines);

        ArrayList<Object> rows = data.getContentList();
        // Four rows, not five: 2016-09-02 is already in the list, so no header comes before the
        // first two records, while 2016-09-01 gets a Calendar row inserted before the brand.
        assertEquals(4, rows.size());
        assertEquals("v2", ((VideoDetailsBean) rows.get(0)).getVideoId());
        assertEquals("s1", ((SpecialDetailBean) rows.get(1)).getColumnId());
        assertEquals(Calendar.SEPTEMBER, ((Calendar) rows.get(2)).get(Calendar.MONTH));
        assertEquals(1, ((Calendar) rows.get(2)).get(Calendar.DAY_OF_MONTH));
        assertEquals("b1", ((BrandDetailBean) rows.get(3)).getBrandId());
        assertEquals(Arrays.asList("2016-09-02", "2016-09-01"), timelines);
        // isEmpty is false once rows exist, and a bean that was never parsed reports empty.
        assertFalse(data.isEmpty());
        assertTrue(new HomeDataBean().isEmpty());
    }

    @Test
    public void rowsMatchByTheirIds() {
        // Equality goes by videoId across the two classes and ignores the differing title; hash
        // codes match too, so mixed rows find each other in hashed collections.
        VideoDetailsBean video = new VideoDetailsBean();
        video.setVideoId("v1");
        BrandDetailItemBean sameVideo = new BrandDetailItemBean();
        sameVideo.setVideoId("v1");
        sameVideo.setVideoTitle("other title");
        assertEquals(video, sameVideo);
        assertEquals(video.hashCode(), sameVideo.hashCode());
        sameVideo.setVideoId("v2");
        assertNotEquals(video, sameVideo);

        // Brand beans compare by id and name but not by pageNum: the extra page number keeps them
        // equal, while a changed name does not.
        BrandDetailBean brand = new BrandDetailBean();
        brand.setBrandId("b1");
        brand.setBrandName("n");
        BrandDetailBean sameBrand = new BrandDetailBean();
        sameBrand.setBrandId("b1");
        sameBrand.setBrandName("n");
        sameBrand.setPageNum(3);
        assertEquals(brand, sameBrand);
        sameBrand.setBrandName("m");
        assertNotEquals(brand, sameBrand);
    }

    @Test
    public void answerCodesAndSwitches() {
        BaseBean<Object> answer = new BaseBean<Object>();
        // Code "0" counts as success and "401" as an error.
        answer.setCode("0");
        assertFalse(answer.isErr());
        answer.setCode("401");
        assertTrue(answer.isErr());

        // player 1 makes isNativePlayer true, while signInCoinfig 2 leaves signInIsOpen false.
        SwitchInfoBean switches = new Gson().fromJson("{\"player\":1,\"signInCoinfig\":2}", SwitchInfoBean.class);
        assertTrue(switches.isNativePlayer());
        assertFalse(switches.signInIsOpen());
    }

    @Test
    public void pageScriptOpensLoginAndHearsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginKit kit = new LoginKit(activity, new Handler(Looper.getMainLooper()));
        final boolean[] logined = {false};
        kit.setOnLoginKitListener(new LoginKit.LoginKitListener() {
            @Override
            public void logined() {
                logined[0] = true;
            }
        });

        // The looper is idled so that anything toLogin posted through the main-thread handler runs
        // before the started activity is read.
        assertTrue(kit.toLogin("page"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The login screen is started for a result under CODE_LOGIN.
        assertEquals(LoginKit.CODE_LOGIN, started.requestCode);
        assertEquals("com.almemex.ds2.activity.login.LoginActivity2", started.intent.getComponent().getClassName());

        // loginCallback returns the script for the page to run, and it also fires the listener.
        assertEquals("javascript:loginCallback()", kit.loginCallback());
        assertTrue(logined[0]);
    }
}
