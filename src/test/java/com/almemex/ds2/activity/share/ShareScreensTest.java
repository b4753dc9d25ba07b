/*
 * Exercises the share screens against StandInServer. Before each test, a server is started, its
 * base URL is set as the server_url system property, and a user "u1" is registered both on the
 * server and in DS2Application. After each test the server is stopped and the user cleared. The
 * first test jumps through a share banner repeatedly, changing the seeded share activity's status
 * between jumps, and then drives the cash page's JavaScript bridge. The second test drives the
 * app, special-link and web-page share screens to their results. Asynchronous answers are awaited
 * by alternating looper time with short real sleeps.
 */
package com.almemex.ds2.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.bean.web.WebGlobalShareBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The share banner's path, and the app, special and web-page shares against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    /**
     * Each test gets its own server, started in startServer and stopped in stopServer.
     */
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u1");
        server.users.put("u1", user);
        // The eight constructor strings are empty; only the user id is then set, to match the "u1"
        // entry the server holds.
        UserBean bean = new UserBean("", "", "", "", "", "", "", "");
        bean.setUserId("u1");
        DS2Application.getInstance().setUser(bean);
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the user keeps a logged-in state from leaking into later tests that share the
        // application instance.
        DS2Application.getInstance().setUser(null);
    }

    /** Logged in, a share banner asks share/ctrl: plain mode opens the app share, cash mode the web page with its coins. */
    @Test
    public void shareBannerOpensTheAppShareOrTheCashPage() throws Exception {
        // The first seeded share activity is changed in place, and each later banner jump sees the
        // new status; 0 leads to the plain app share, 1 to the cash page.
        JsonObject activity = server.seed.getAsJsonArray("shareActivities").get(0).getAsJsonObject();
        activity.addProperty("status", 0);
        Intent plain = shareBanner();
        assertEquals(ShareAPPActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals(1, plain.getIntExtra("activityId", 0));

        activity.addProperty("status", 1);
        Intent cash = shareBanner();
        assertEquals(ShareAPPWebActivity.class.getName(), cash.getComponent().getClassName());
        // The 20 coins passed to the web page come from the server's share/ctrl answer, not from
        // the test.
        assertEquals(20, cash.getIntExtra(ShareAPPActivity.INTENT_KEY_COINS_COUNT, 0));
        // A later answer without cash mode opens the app share again.
        activity.addProperty("status", 0);
        // Setting the status back to 0 shows that the cash mode is decided per answer and not
        // remembered from the previous jump.
        assertEquals(ShareAPPActivity.class.getName(), shareBanner().getComponent().getClassName());

        // The page's button, through its JavaScript bridge, opens the app share with the coins.
        ShareAPPWebActivity web = Robolectric.buildActivity(ShareAPPWebActivity.class, cash).setup().get();
        // The bridge is called directly with an empty JSON object; idling afterwards lets any
        // posted work start the next screen.
        new ShareAPPJsBridge(web).callShareAppBtn("{}");
        idle();
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareAPPActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(20, share.getIntExtra(ShareAPPActivity.INTENT_KEY_COINS_COUNT, 0));
    }

    @Test
    public void appSpecialAndPageSharesReportTheirResult() throws Exception {
        // The app share: Back stays, the share is recorded and counted, then the screen closes.
        Activity shareApp = Robolectric.buildActivity(ShareAPPActivity.class, new Intent().putExtra("activityId", 1)).setup().get();
        // Back is pressed before sharing and must leave the screen open.
        shareApp.onBackPressed();
        assertFalse(shareApp.isFinishing());
        shareApp.findViewById(R.id.content_share_option1).performClick();
        shareApp.findViewById(R.id.content_share_button).performClick();
        TextView appStatus = (TextView) shareApp.findViewById(R.id.content_share_status);
        // Waits for both the status "已分享1次" and the finish, since the count is shown before the
        // screen closes.
        await(() -> "已分享1次".equals(appStatus.getText().toString()) && shareApp.isFinishing());

        // A special's link, copied once share/params has given it.
        Intent special = new Intent(app, ShareSpecialActivity.class).putExtra(ShareSpecialActivity.EXTRA_TYPE, ShareSpecialActivity.TYPE_LINK)
                .putExtra(ShareSpecialActivity.EXTRA_ID, "1").putExtra(ShareSpecialActivity.EXTRA_NAME, "吃货指南");
        Activity shareSpecial = Robolectric.buildActivity(ShareSpecialActivity.class, special).setup().get();
        shareSpecial.findViewById(R.id.content_share_option3).performClick();
        TextView specialStatus = (TextView) shareSpecial.findViewById(R.id.content_share_status);
        // The link is copied once share/params has answered.
        await(() -> {
            shareSpecial.findViewById(R.id.content_share_button).performClick();
            return "链接已复制".equals(specialStatus.getText().toString());
        });
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is built on the server's base URL, so it differs between runs; only its
        // prefix is compared.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(server.getBaseUrl() + "share/page?key="));

        // A web page's content: its title shows, and the page learns the share went out.
        WebGlobalShareBean bean = new WebGlobalShareBean();
        bean.setTitle("好片");
        bean.setTargetUrl("http://127.0.0.1/page");
        Activity sharePage = Robolectric.buildActivity(ShareCommentActivity.class,
                new Intent().putExtra(ShareCommentActivity.EXTRA_SHARE, bean)).setup().get();
        assertEquals("好片", ((TextView) sharePage.findViewById(R.id.content_share_title)).getText().toString());
        sharePage.findViewById(R.id.content_share_option4).performClick();
        sharePage.findViewById(R.id.content_share_button).performClick();
        await(sharePage::isFinishing);
        // The page's caller is told of the share through RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(sharePage).getResultCode());
    }

    /**
     * Object type "8" sends the jump down the share-banner path. The intent is started on the
     * application context, so its shadow is polled. peekNextStartedActivity does not consume the
     * intent; getNextStartedActivity then takes it, so the next call only sees a new intent.
     */
    private Intent shareBanner() throws Exception {
        BannerItemBean banner = new BannerItemBean();
        banner.setObjType("8");
        BannerJumpHelper.getInstance().jump(app, banner);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Advances the main looper by 100 ms of looper time to run due tasks. The real sleep gives
     * work on other threads time to post its results.
     */
    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked once more after the loop, so a timeout fails with an assertion
        // rather than returning quietly.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
