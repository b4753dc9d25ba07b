/*
 * Checks the home tab, the discover pages and the follows screen of the app against a
 * StandInServer started per test on a free port. Whole screens are built from MainActivity or
 * MyAttentionsActivity2, and single discover fragments are hosted in a bare FragmentActivity
 * through the host helper. Tests poll with await until answers reach the lists, then check them by
 * row count, using rows, or by bean type, using count. Some tests stop the server midway to show
 * that a later start draws what was kept. Others override a route to throw ApiException to reach
 * the error toast and retry view. Player results are fed back with receiveResult to show that a
 * like made in the player updates the row that opened it.
 */
package com.almemex.ds2.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.fragment.model.lists.AuthorFragment;
import com.almemex.ds2.activity.fragment.model.lists.DailySceneFragment;
import com.almemex.ds2.activity.fragment.model.lists.ExplorationFragment;
import com.almemex.ds2.activity.fragment.model.lists.WonderfulTopicFragment;
import com.almemex.ds2.activity.fragment.model.listing.RecentlyUpdateFragment;
import com.almemex.ds2.activity.fragment.model.video.HomeFragment;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.activity.other.MyAttentionsActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.google.gson.JsonObject;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.bean.DailySceneDataBean;
import com.almemex.ds2.bean.DailySceneVideosBean;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.bean.TopBrandBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.views.xlist.XListView2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The home tab and the discover pages against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Holds one server per test, created in startServer and stopped in stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // Unlike startServer in ContentScreensTest, this does not clear the user. Tests that call
        // logIn set the user back to null at their end.
        System.setProperty("server_url", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsListAndBannerFromServerThenFromCacheAndPages() throws Exception {
        // A pager may give the visibility hint before the view is made.
        new HomeFragment().setUserVisibleHint(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XListView2 list = (XListView2) main.findViewById(R.id.video_lv);
        // 12 videos, 3 specials and 4 brands: the first page holds 10, with a date row per day.
        await(() -> rows(list) > 10);
        // The first page's row count is kept to compare against the next page and against the
        // later cached start.
        int firstPage = rows(list);
        ViewPager banner = (ViewPager) main.findViewById(R.id.banner_pager);
        await(() -> banner.getAdapter().getCount() > 0);
        // Coming to rest on the last row asks for the next page, and its rows add to the first.
        list.setSelection(list.getCount() - 1);
        // Idling lets the selection take effect before the list is told it came to rest.
        shadowOf(Looper.getMainLooper()).idle();
        // No real scroll happens here, so the list's own listener is called with SCROLL_STATE_IDLE
        // to trigger the request for the next page.
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        await(() -> rows(list) > firstPage);
        // After the second page, all 12 videos are in the list.
        assertEquals(12, count(list, VideoDetailsBean.class));

        // A later start draws the kept list and banner before the server answers (it is gone).
        server.stop();
        // This start happens with the server stopped, so no answer can arrive.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        XListView2 cached = (XListView2) again.findViewById(R.id.video_lv);
        // This is checked right after setup, with no await, so these rows can only have come from
        // what the first start kept.
        assertEquals(firstPage, rows(cached));
        assertTrue(((ViewPager) again.findViewById(R.id.banner_pager)).getAdapter().getCount() > 0);
    }

    @Test
    public void homeRowOpensThePlayerAndItsAnswerRedrawsTheRow() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.video_lv);
        await(() -> rows(list) > 2);
        // populateItems lays out the list's child views, so getChildAt can return rows.
        shadowOf(list).populateItems();
        ItemVideoView row = null;
        // The loop stops at the first ItemVideoView child and skips other kinds of rows, such as
        // date rows.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i) instanceof ItemVideoView ? (ItemVideoView) list.getChildAt(i) : null;
        }
        row.performClick();
        // The player is started for a result, which is what lets the row be redrawn from its
        // answer.
        Intent player = shadowOf(main).getNextStartedActivityForResult().intent;
        String videoId = player.getStringExtra("OPEN_VIDEO");
        // The row's tag is the video id that the player is opened with.
        assertEquals(videoId, row.getTag());

        // The like count is read from the bean at the row's position before the player's result is
        // delivered.
        int likes = ((VideoDetailsBean) list.getAdapter().getItem(list.getPositionForView(row))).getApproveTimes();
        shadowOf(main).receiveResult(player, Activity.RESULT_OK, likeInPlayer(player));
        // After the result, the row's count text ends with the old like count plus one.
        assertTrue(((TextView) row.findViewById(R.id.home_video_count)).getText().toString().endsWith("赞" + (likes + 1)));
        DS2Application.getInstance().setUser(null);
    }

    /** Opens the player a row started, likes the video there and returns what the player hands back. */
    private Intent likeInPlayer(Intent player) throws Exception {
        // The player class is taken from the started intent, so the same helper works for
        // whichever player the row chose.
        Activity screen = Robolectric.buildActivity(Class.forName(player.getComponent().getClassName()).asSubclass(Activity.class), player).setup().get();
        await(() -> ((TextView) screen.findViewById(R.id.video_title)).getText().length() > 0);
        // Tapping video_like_anim sends the like.
        screen.findViewById(R.id.video_like_anim).performClick();
        // The result is set only once the like has been answered, so the wait ends only then.
        await(() -> shadowOf(screen).getResultIntent() != null);
        return shadowOf(screen).getResultIntent();
    }

    /**
     * The user record has no coin count; only the userId is needed here.
     */
    private void logIn() {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u1");
        server.users.put("u1", user);
        UserBean bean = new UserBean("", "", "", "", "", "", "", "");
        bean.setUserId("u1");
        DS2Application.getInstance().setUser(bean);
    }

    @Test
    public void homeListFailureShowsTheMessageAndARetry() throws Exception {
        // Every home/list call now fails with an error code and the given message.
        server.route("home/list", call -> {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "服务繁忙");
        });
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View retry = main.findViewById(R.id.home_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // asked marks how many calls came before the retry. The later subList sees only the calls
        // made after the tap.
        int asked = server.received.size();
        retry.performClick();
        await(() -> server.received.subList(asked, server.received.size()).contains("home/list"));
    }

    @Test
    public void discoverTabShowsTheServersTitlesOverItsPagesAndKeepsThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Idling lets the discover tab's page and its first request start.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.home_found_indicator);
        // The four tab titles come from the server's answer.
        await(() -> tabs.getChildCount() == 4);
        assertEquals("每日场景", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.home_found_title)).getText().toString().startsWith("每日场景"));
        // Tapping the fourth tab makes the page title equal to that tab's text.
        tabs.getChildAt(3).performClick();
        await(() -> ((TextView) main.findViewById(R.id.home_found_title)).getText().toString().equals(((TextView) tabs.getChildAt(3)).getText().toString()));

        // A later start shows the kept titles before any answer.
        server.stop();
        // This is built with the server stopped, so four tabs here means the titles were kept from
        // the earlier answer.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) again.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((ViewGroup) again.findViewById(R.id.home_found_indicator)).getChildCount());
    }

    @Test
    public void authorsPageShowsTopBrandsThenAuthorsAndOpensABrand() throws Exception {
        FragmentActivity host = host(new AuthorFragment());
        ListView list = (ListView) host.findViewById(R.id.home_found_list);
        // The author list holds two top brands followed by four authors.
        await(() -> count(list, TopBrandBean.class) == 2 && count(list, AuthorBrandItemBean.class) == 4);
        assertTrue(list.getAdapter().getItem(list.getHeaderViewsCount()) instanceof TopBrandBean);
        // With two top brands first, position headers + 2 is the first author row.
        View author = list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
        author.performClick();
        Intent brand = shadowOf(host).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        // The brand screen is opened with the author's brandId as its extra.
        assertEquals(((AuthorBrandItemBean) list.getAdapter().getItem(list.getHeaderViewsCount() + 2)).getBrandId(),
                brand.getStringExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL));
    }

    @Test
    public void topicsPageShowsTopicsThenATopicsVideosAndBack() throws Exception {
        FragmentActivity host = host(new WonderfulTopicFragment());
        ListView list = (ListView) host.findViewById(R.id.home_found_list);
        await(() -> count(list, WonderfulSpecialTrain.class) == 3);
        int first = list.getHeaderViewsCount();
        // The first topic is at position first, and that position is also passed as the id.
        list.performItemClick(null, first, first);
        // The same ListView swaps its topics for that topic's three videos. No topic rows remain.
        await(() -> count(list, VideoItemBean.class) == 3 && count(list, WonderfulSpecialTrain.class) == 0);
        // Back restores the three topics in the same list.
        host.findViewById(R.id.home_topic_back).performClick();
        await(() -> count(list, WonderfulSpecialTrain.class) == 3);
    }

    @Test
    public void topicsFailureOffersARetry() throws Exception {
        // Every found/topics call now fails, so the topics page can show only its error toast and
        // retry view.
        server.route("found/topics", call -> {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "专题加载失败");
        });
        FragmentActivity host = host(new WonderfulTopicFragment());
        View retry = host.findViewById(R.id.home_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("专题加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyScenesPageShowsTheScenesAndTheHoursVideos() throws Exception {
        FragmentActivity host = host(new DailySceneFragment());
        ListView list = (ListView) host.findViewById(R.id.home_found_list);
        await(() -> count(list, DailySceneDataBean.class) == 3 && count(list, DailySceneVideosBean.class) > 0);
        // This takes the view of the first scene row, right after the headers.
        View scene = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        scene.performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // A scene opens a keyword search, not a category search.
        assertEquals("美食", search.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
    }

    @Test
    public void categoriesPageShowsTheCategoriesAndOpensOnesVideos() throws Exception {
        FragmentActivity host = host(new ExplorationFragment());
        ListView list = (ListView) host.findViewById(R.id.home_found_list);
        // The page waits for all six categories.
        await(() -> count(list, ExplorationClassify.ExplorationClassifyItem.class) == 6);
        int first = list.getHeaderViewsCount();
        list.performItemClick(null, first, first);
        Intent search = shadowOf(host).getNextStartedActivity();
        // A category opens SearchResultActivity with its int classify id and its title. The
        // default of -1 would show if the id were not set.
        assertEquals(1, search.getIntExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, -1));
        assertEquals("美食", search.getStringExtra(SearchResultActivity.EXTRA_TITLE));
    }

    @Test
    public void followsPagesMergeThePlayerAndUnfollowingARowRemovesIt() throws Exception {
        logIn();
        // One follow is created directly on the server before the screen opens, so the followed
        // list starts with exactly one row.
        new URL(server.getBaseUrl() + "attention/update?userId=u1&attentionType=1&attentionValue=1&attention=1").openStream().close();

        Activity host = Robolectric.buildActivity(MyAttentionsActivity2.class).setup().get();
        // Recently updated: a like in the (native) player shows on its row.
        DS2Application.getInstance().getAppSettings().setNativePlayer(1);
        ListView recent = null;
        // The loop walks the screen's fragments and keeps the list view of the
        // RecentlyUpdateFragment among them.
        for (Fragment page : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            recent = page instanceof RecentlyUpdateFragment ? (ListView) page.getView().findViewById(R.id.home_recently_xlistview) : recent;
        }
        // This copy is effectively final so the lambda below can use it.
        ListView recentList = recent;
        await(() -> rows(recentList) > 0);
        RecentlyUpdateItemBean first = (RecentlyUpdateItemBean) recentList.getAdapter().getItem(recentList.getHeaderViewsCount());
        int likes = first.getApproveTimes();
        // Clicking the first row after the headers opens the player for a result.
        recentList.performItemClick(null, recentList.getHeaderViewsCount(), 0);
        Intent player = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(player, Activity.RESULT_OK, likeInPlayer(player));
        // The same bean read before the click now holds one more like.
        assertEquals(likes + 1, first.getApproveTimes());
        // Setting the player back keeps the native-player setting from reaching later tests.
        DS2Application.getInstance().getAppSettings().setNativePlayer(0);

        ListView list = (ListView) host.findViewById(R.id.agents_xlistview);
        await(() -> rows(list) == 1);
        // Tapping the row's icon opens a confirmation dialog instead of unfollowing at once.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.item_icon).performClick();
        // dialog_right confirms the unfollow. The row then leaves the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        await(() -> rows(list) == 0);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        DS2Application.getInstance().setUser(null);
    }

    private FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** The adapter's rows, without the list's header and footer. */
    private int rows(ListView list) {
        // For example, 12 adapter entries with one header and one footer give 10 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private int count(ListView list, Class<?> type) {
        int n = 0;
        // This walks every adapter position, headers and footer included. Any item of another
        // type, or null, adds nothing.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            n += type.isInstance(list.getAdapter().getItem(i)) ? 1 : 0;
        }
        return n;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step. Each round idles the main looper for 50 ms of
        // its clock and sleeps 20 ms of real time so that answers can arrive.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last full idle runs anything posted by the final answer, then the assertion fails the
        // test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
