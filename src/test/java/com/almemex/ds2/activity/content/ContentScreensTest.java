/*
 * Drives the special, search, brand and video-share screens under Robolectric against a
 * StandInServer that each test starts fresh, with its base URL handed to the app through the
 * server_url system property. Each test builds a screen from an intent extra, then polls with
 * await until the answers from the server have reached the views. The login helper puts a user
 * record into server.users and sets a matching UserBean on DS2Application, so server-side effects
 * such as coins can be read back from that same JsonObject. Every test starts logged out.
 */
package com.almemex.ds2.activity.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.activity.share.ShareVideoActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.adapter.SpecialDetailAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.bean.UserBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Search, specials, brands and video sharing against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Holds one server per test: startServer creates it and stopServer stops it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, so the base URL is read back from the server
        // rather than built by hand.
        server = StandInServer.start(0);
        // This must be set before any activity is built, so the screens created in the test send
        // their calls to this server.
        System.setProperty("server_url", server.getBaseUrl());
        // Clearing the application's user makes each test begin logged out, even if login ran in
        // an earlier test.
        DS2Application.getInstance().setUser(null);
    }

    @After
    public void stopServer() {
        // Stopping after every test lets the next one start with a new server and empty state.
        server.stop();
    }

    @Test
    public void specialListsItsVideosAndALikeCountsOnce() throws Exception {
        Activity activity = open(SpecialDetailActivity.class, SpecialDetailActivity.SPECIAL_DETAIL_TAG, "1");
        ListView list = (ListView) activity.findViewById(R.id.content_list);
        int headers = list.getHeaderViewsCount();
        // The adapter count includes the header views and one footer. With one header, for
        // example, three videos end the wait at 1 + 3 + 1 = 5.
        await(() -> list.getAdapter().getCount() == headers + 3 + 1); // three videos and the footer
        assertEquals("吃货指南", ((TextView) activity.findViewById(R.id.content_title)).getText().toString());

        ArrayList<SpecialDetailItemBean> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Adapter positions start with the header views, so the first video is at position
            // headers.
            items.add((SpecialDetailItemBean) list.getAdapter().getItem(headers + i));
        }
        assertEquals("街头小吃", items.get(0).getVideoTitle());
        // The adapter is built over the beans read from the list, which gives this test a row
        // whose like button it can click directly.
        SpecialDetailAdapter adapter = new SpecialDetailAdapter(activity, items);
        View row = adapter.getView(0, null, list);
        row.findViewById(R.id.content_row_like).performClick();
        TextView count = (TextView) row.findViewById(R.id.approve_text);
        // The like's answer arrives asynchronously. Each poll rebinds position 0 into the same row
        // as its convertView, so the count text is refreshed from the bean before it is compared.
        await(() -> {
            adapter.getView(0, row, list);
            return "51".equals(count.getText().toString());
        });
        assertTrue(count.isSelected());

        // The server counts one like per user and video.
        items.get(0).setApprove(false);
        // Clearing approve on the bean makes the app send a second like for the same user and
        // video. The server refuses it with a toast, and the count stays at 51.
        row.findViewById(R.id.content_row_like).performClick();
        await(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(51, items.get(0).getApproveTimes());
    }

    @Test
    public void searchShowsMatchingVideosAndACategoryItsVideos() throws Exception {
        Activity found = open(SearchResultActivity.class, SearchResultActivity.EXTRA_KEYWORD, "小吃");
        ListView list = (ListView) found.findViewById(R.id.content_list);
        int headers = list.getHeaderViewsCount();
        // A count above headers + 1 means at least one result row besides the single footer.
        await(() -> list.getAdapter().getCount() > headers + 1);
        SearchContentBean.ItemSearchBean first = (SearchContentBean.ItemSearchBean) list.getAdapter().getItem(headers);
        assertTrue(first.getVideoTitle().contains("小吃"));

        // This intent is built by hand because open only puts String extras, while the classify id
        // is an int.
        Intent intent = new Intent(DS2Application.getInstance(), SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, 1);
        intent.putExtra(SearchResultActivity.EXTRA_TITLE, "美食");
        Activity category = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ListView videos = (ListView) category.findViewById(R.id.content_list);
        // This reuses headers from the keyword screen, which is the same SearchResultActivity
        // class.
        await(() -> videos.getAdapter().getCount() > headers + 1);
        assertEquals("美食", ((SearchContentBean.ItemSearchBean) videos.getAdapter().getItem(headers)).getClassifyName());
        assertEquals("美食", ((TextView) category.findViewById(R.id.content_title)).getText().toString());
    }

    @Test
    public void emptyKeywordFindsNothing() throws Exception {
        // The keyword is a single space, not an empty string. It still ends on the empty view and
        // the keyword prompt toast.
        Activity activity = open(SearchResultActivity.class, SearchResultActivity.EXTRA_KEYWORD, " ");
        await(() -> activity.findViewById(R.id.content_empty).getVisibility() == View.VISIBLE);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownSpecialShowsTheEmptyView() throws Exception {
        // No special has the id "nope", so the screen shows its empty view and the server's
        // message.
        Activity activity = open(SpecialDetailActivity.class, SpecialDetailActivity.SPECIAL_DETAIL_TAG, "nope");
        await(() -> activity.findViewById(R.id.content_empty).getVisibility() == View.VISIBLE);
        assertEquals("专题不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brandListsItsVideosAndFollowChangesItsCount() throws Exception {
        Activity activity = open(BrandDetailActivity.class, BrandDetailActivity.EXTRA_BRAND_DETAIL, "1");
        ListView list = (ListView) activity.findViewById(R.id.content_list);
        TextView name = (TextView) activity.findViewById(R.id.content_header_name);
        // This waits for both the list, which has more than two entries counting header and
        // footer, and the header name, because they may arrive in separate answers.
        await(() -> list.getAdapter().getCount() > 2 && name.getText().length() > 0);
        TextView count = (TextView) activity.findViewById(R.id.content_header_count);
        assertEquals("城市味道", ((TextView) activity.findViewById(R.id.content_header_name)).getText().toString());
        assertTrue(count.getText().toString().endsWith("100人关注"));

        TextView follow = (TextView) activity.findViewById(R.id.content_follow);
        assertEquals("关注", follow.getText().toString());
        // While logged out, tapping follow starts LoginActivity2 instead of calling the server.
        follow.performClick();
        assertEquals(LoginActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logged in, a follow counts and an unfollow takes it back; the server keeps it.
        login(0);
        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(count.getText().toString().endsWith("101人关注"));
        // A second screen for the same brand reads the follow state from the server, which shows
        // that the server kept the follow.
        Activity again = open(BrandDetailActivity.class, BrandDetailActivity.EXTRA_BRAND_DETAIL, "1");
        TextView followAgain = (TextView) again.findViewById(R.id.content_follow);
        await(() -> "已关注".equals(followAgain.getText().toString()));
        followAgain.performClick();
        await(() -> "关注".equals(followAgain.getText().toString()));
    }

    @Test
    public void sharingAVideoCreditsItsCoinsOnce() throws Exception {
        JsonObject user = login(0);
        // server.ask reads the video's details directly, giving a baseline share count before the
        // two shares.
        int shares = server.ask("video/detail", "videoId=1").get("shareTimes").getAsInt();
        // Opened from the player, which names the video's coins.
        org.robolectric.android.controller.ActivityController<?> playing = Robolectric.buildActivity(
                com.almemex.ds2.activity.video.VideoPlayByIjkActivity.class, new Intent().putExtra("OPEN_VIDEO", "1")).setup();
        Activity player = (Activity) playing.get();
        await(() -> ((TextView) player.findViewById(R.id.video_title)).getText().length() > 0);
        // Sharing from the player starts the share screen. Its intent is captured once and reused
        // for both rounds.
        player.findViewById(R.id.video_share).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        // The player is taken through pause, stop and destroy, so only the share screens are live
        // during the rounds.
        playing.pause().stop().destroy();
        // There are two rounds on the same video. Coins are credited only the first time, so the
        // status text is checked only in round 1 and the balance ends at 5, not 10.
        for (int time = 1; time <= 2; time++) {
            Activity activity = Robolectric.buildActivity(ShareVideoActivity.class, intent).setup().get();
            // Tapping share before choosing a platform only gives a toast asking for one.
            activity.findViewById(R.id.content_share_button).performClick();
            idle();
            assertEquals("请选择分享平台", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.content_share_option2).performClick();
            // Clearing the received calls lets the next wait see only this round's share/coin
            // call.
            server.received.clear();
            boolean[] shared = new boolean[1];
            // await evaluates the condition repeatedly. shared[0] latches after the first
            // successful tap, so share is never tapped again in the same round.
            await(() -> shared[0] || (shared[0] = share(activity)));
            // The round ends when the server has received share/coin and the screen has called
            // finish.
            await(() -> server.received.contains("share/coin") && activity.isFinishing());
            if (time == 1) {
                assertEquals("分享成功，获得5金币", ((TextView) activity.findViewById(R.id.content_share_status)).getText().toString());
            }
        }
        // user is the same JsonObject stored in server.users, so it shows the server's balance: 0
        // at login, then 5 after the first share, unchanged after the second.
        assertEquals(5, user.get("currentCoinNum").getAsInt());
        assertEquals(5, user.getAsJsonArray("coinRecords").get(0).getAsJsonObject().get("num").getAsInt());
        // The latest toast comes from the second round, which credits no coins.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The player's details count both shares.
        assertEquals(shares + 2, server.ask("video/detail", "videoId=1").get("shareTimes").getAsInt());
    }

    /** Taps share: true once it went out, as it does when share/params has answered (before, it only says so). */
    private static boolean share(Activity activity) {
        // Resetting first means a toast left over from an earlier tap can't be taken as this tap's
        // answer.
        ShadowToast.reset();
        activity.findViewById(R.id.content_share_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Anything other than the not-ready text counts as sent, including no toast at all.
        return !activity.getString(R.string.content_share_not_ready).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the server-side record, so callers can read what the server changes after the app's
     * calls.
     */
    private JsonObject login(int coins) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u1");
        user.addProperty("currentCoinNum", coins);
        server.users.put("u1", user);
        // Only userId is set on the bean; every other field is an empty string.
        UserBean bean = new UserBean("", "", "", "", "", "", "", "");
        bean.setUserId("u1");
        DS2Application.getInstance().setUser(bean);
        return user;
    }

    private Activity open(Class<? extends Activity> screen, String key, String value) {
        Intent intent = new Intent(DS2Application.getInstance(), screen);
        intent.putExtra(key, value);
        // setup runs the activity through create, start and resume, so its views exist and its
        // first requests are already sent when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void idle() throws InterruptedException {
        // idleFor moves the main looper's clock ahead 50 ms and runs the tasks that fall due. The
        // sleep gives the server's answer real time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so a condition that already holds costs no
        // idling. The limit is 500 rounds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
        }
        // A last full idle runs whatever the final answer posted, then the assertion fails the
        // test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
