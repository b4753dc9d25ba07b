/*
 * Tests the ijk and native video players end to end against StandInServer. Each test starts a
 * fresh server and a logged-out user, and tests that need a user call login first. The open helper
 * starts a player for a video id and waits until a title or a toast appears. waitUntil alternates
 * main-looper idling with real sleeps so server answers can arrive. count tallies the request
 * paths the server received, which lets tests assert how many calls went out. Several tests change
 * the server's seeded data or users between steps to steer the player.
 */
package com.almemex.ds2.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.videocomment.VideoCommentInputActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.ijkplayer.media.IjkVideoView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StandInServer;

/** The two players against the stand-in server: details, play, comments, replies, like, coins, follow. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    /**
     * Replaced in setUp for every test and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        // A user with all-empty fields is set, so each test starts as a guest until login replaces
        // it.
        DS2Application.getInstance().setUser(new UserBean("", "", "", "", "", "", "", ""));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The server-side user and the app user share the id "u1" and the nickname "小明"; the reply
     * prefix "回复 小明：" in the comment test comes from this nickname.
     */
    private void login() {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "小明");
        server.users.put("u1", user);
        DS2Application.getInstance().setUser(new UserBean("", "u1", "", "", "", "", "", "小明"));
    }

    /**
     * Waits for either a non-empty title or any toast, so the call also returns for a video the
     * server does not know, where only a toast appears.
     */
    private <T extends Activity> T open(Class<T> type, String videoId) throws Exception {
        T activity = Robolectric.buildActivity(type, new Intent(DS2Application.getInstance(), type).putExtra("OPEN_VIDEO", videoId)).setup().get();
        waitUntil(() -> !((TextView) activity.findViewById(R.id.video_title)).getText().toString().isEmpty() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    /**
     * Gives up after 150 rounds of idling plus 20 ms sleep and never fails by itself; callers
     * assert the condition afterwards.
     */
    private void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 150 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Iterates a toArray snapshot rather than the collection, and counts exact path matches only;
     * for example, two detail requests give 2 for "video/detail".
     */
    private int count(String path) {
        int n = 0;
        for (String received : server.received.toArray(new String[0])) {
            n += received.equals(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void ijkPlayerShowsTheDetailsAndPlaysWithItsToken() throws Exception {
        VideoPlayByIjkActivity activity = open(VideoPlayByIjkActivity.class, "1");
        assertEquals("街头小吃", text(activity, R.id.video_title));
        IjkVideoView video = activity.findViewById(R.id.video_ijk_view);
        waitUntil(video::isPlaying);
        assertTrue(video.isPlaying());
        // The seeded media URL gets a token query parameter appended before it reaches the player.
        assertTrue(video.getMediaPlayer().getDataSource().startsWith("http://127.0.0.1:18080/media/1.mp4?token="));
        assertEquals(View.GONE, activity.findViewById(R.id.video_cover).getVisibility());
    }

    @Test
    public void aCommentAndAReplyAreListedInThePlayerAndTheThread() throws Exception {
        login();
        VideoPlayByIjkActivity activity = open(VideoPlayByIjkActivity.class, "1");
        activity.findViewById(R.id.video_ijk_comment_bar).performClick();
        // The comment bar starts the input screen for a result with TYPE_COMMENT. That screen is
        // then built separately from the same intent and posts the comment itself.
        Intent input = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoCommentInputActivity.TYPE_COMMENT, input.getIntExtra(VideoCommentInputActivity.INPUT_TYPE_KEY, 0));
        Activity inputScreen = Robolectric.buildActivity(VideoCommentInputActivity.class, input).setup().get();
        ((EditText) inputScreen.findViewById(R.id.video_input_edit)).setText("好看");
        inputScreen.findViewById(R.id.video_input_send).performClick();
        ExpandableListView list = activity.findViewById(R.id.video_comment_list);
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        // Clicking group 0 opens a reply input whose prefix names the commenter.
        activity.onGroupClick(list, null, 0, 0);
        Intent reply = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("回复 小明：", reply.getStringExtra(VideoCommentInputActivity.REPLY_STR_KEY));
        // Delivering the reply text as the input screen's result makes the player post it, after
        // which the comment gains one reply row.
        shadowOf(activity).receiveResult(reply, Activity.RESULT_OK, new Intent().putExtra(VideoCommentInputActivity.REPLY_STR_KEY, "同意"));
        waitUntil(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));

        // The comment id is taken from the listed comment, so the thread loads the same comment
        // and shows the reply posted above.
        activity.showMoreReply("1", ((com.almemex.ds2.bean.CommentBean) list.getExpandableListAdapter().getGroup(0)).getId(), "小明", false);
        ExpandableListView thread = activity.findViewById(R.id.video_more_reply_list);
        waitUntil(() -> thread.getExpandableListAdapter().getGroupCount() == 1 && thread.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals("同意", ((com.almemex.ds2.bean.ReplyBean) thread.getExpandableListAdapter().getChild(0, 0)).getContent());
    }

    @Test
    public void aLikeCountsAndCoinsComeAfterThirtySeconds() throws Exception {
        login();
        VideoPlayByIjkActivity activity = open(VideoPlayByIjkActivity.class, "1");
        String likes = text(activity, R.id.video_like_count);
        activity.findViewById(R.id.video_like_anim).performClick();
        // The count rises on the click itself, before any answer arrives; the like request is then
        // awaited separately.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(activity, R.id.video_like_count));
        waitUntil(() -> count("video/like") == 1);
        // Playback is awaited first, so the 31 seconds of looper time below pass while the video
        // plays.
        waitUntil(((IjkVideoView) activity.findViewById(R.id.video_ijk_view))::isPlaying);
        assertEquals(0, count("video/coin"));
        // Looper time is advanced past 30 s in one step; the coin count reaches "5", and the
        // server records one coin request and a coin record of 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitUntil(() -> text(activity, R.id.video_coin_count).equals("5"));
        assertEquals(1, count("video/coin"));
        assertEquals("5", text(activity, R.id.video_coin_count));
        assertEquals(5, server.users.get("u1").getAsJsonArray("coinRecords").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void aGuestLogsInFirstAndTheScreenReloads() throws Exception {
        VideoPlayByIjkActivity activity = open(VideoPlayByIjkActivity.class, "1");
        activity.findViewById(R.id.video_like_anim).performClick();
        // As a guest, the like click starts LoginActivity2 for a result with REQUEST_CODE_LOGIN
        // instead of sending a like.
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity2.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(VideoPlayByIjkActivity.REQUEST_CODE_LOGIN, login.requestCode);
        assertEquals(0, count("video/like"));
        login();
        // Logging in and then returning RESULT_OK makes the screen reload, so video/detail is
        // requested a second time.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        waitUntil(() -> count("video/detail") == 2);
        assertEquals(2, count("video/detail"));
    }

    @Test
    public void anUnknownVideoOffersARetry() throws Exception {
        VideoPlayByIjkActivity activity = open(VideoPlayByIjkActivity.class, "nope");
        // Only the toast ended the wait in open; the error layout then offers a retry.
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_error_layout).getVisibility());
    }

    @Test
    public void aPlayerErrorOffersARetryThatPlays() throws Exception {
        // The ijk player: a source it cannot open.
        JsonObject video = server.seed.getAsJsonArray("videos").get(0).getAsJsonObject();
        String url = video.get("videoUrl").getAsString();
        // The seeded video's URL is prefixed with "error:" so the ijk player cannot open it.
        video.addProperty("videoUrl", "error:" + url);
        VideoPlayByIjkActivity ijk = open(VideoPlayByIjkActivity.class, video.get("videoId").getAsString());
        View error = ijk.findViewById(R.id.video_error_layout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The URL is restored before the retry, so a retry that asks the server again gets a
        // playable source.
        video.addProperty("videoUrl", url);
        ijk.findViewById(R.id.video_retry).performClick();
        IjkVideoView ijkView = ijk.findViewById(R.id.video_ijk_view);
        waitUntil(ijkView::isPlaying);
        assertTrue(ijkView.isPlaying());

        // The native player: its video view reports an error.
        VideoPlayActivity activity = open(VideoPlayActivity.class, "1");
        android.widget.VideoView videoView = activity.findViewById(R.id.video_view);
        waitUntil(() -> shadowOf(videoView).getVideoPath() != null);
        String played = shadowOf(videoView).getVideoPath();
        // The error listener is called directly with a null player and codes 1 and 0 to simulate a
        // failure.
        shadowOf(videoView).getOnErrorListener().onError(null, 1, 0);
        View retry = activity.findViewById(R.id.video_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // The new path differs from the first yet starts with the same URL, so the retry fetched a
        // fresh token.
        waitUntil(() -> !played.equals(shadowOf(videoView).getVideoPath()));
        assertTrue(shadowOf(videoView).getVideoPath().startsWith(url + "?token="));
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void nativePlayerPagesThroughItsComments() throws Exception {
        login();
        // Twenty-two comments are posted straight to the server before the player opens.
        for (int i = 1; i <= 22; i++) {
            server.ask("comment/submit", "videoId=1&userId=u1&content=c" + i);
        }
        VideoPlayActivity activity = open(VideoPlayActivity.class, "1");
        ExpandableListView list = activity.findViewById(R.id.video_comment_list);
        // The first page holds 20 comments, and the next page adds the remaining 2.
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 20);
        assertEquals(20, list.getExpandableListAdapter().getGroupCount());
        // The list's footer asks for the next page.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 22);
        // Position 21 holds "c1", the first comment posted, so the list runs newest first.
        assertEquals("c1", ((com.almemex.ds2.bean.CommentBean) list.getExpandableListAdapter().getGroup(21)).getContent());
    }

    @Test
    public void nativePlayerShowsTheDetailsAndFollowsTheBrand() throws Exception {
        login();
        VideoPlayActivity activity = open(VideoPlayActivity.class, "1");
        assertEquals("街头小吃", text(activity, R.id.video_title));
        activity.findViewById(R.id.video_follow).performClick();
        // The label changes on the click itself; the attention/update request is awaited
        // afterwards.
        assertEquals("已关注", text(activity, R.id.video_follow));
        waitUntil(() -> count("attention/update") == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling once more lets any failure toast appear before checking that none did.
        assertFalse("关注的内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
