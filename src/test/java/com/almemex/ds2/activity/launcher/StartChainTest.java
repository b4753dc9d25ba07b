/*
 * Drives the app's launch path under Robolectric. Each test gets a fresh StandInServer, and its
 * base URL is published as the server_url system property before any activity is built. A test
 * builds the splash activity and then calls next, which advances the main looper's clock until
 * another activity is started, and checks which one that is. The guide is chosen when the
 * guide-shown preference is unset, and the boot advert when it is true. The first test also reads
 * the server's list of received paths and routes push/token to capture the guest id that the
 * service sends.
 */
package com.almemex.ds2.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.service.DSService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * The start chain against the stand-in server: the first start shows the guide, a later one the
 * server's boot advert; both lead to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started with port 0, so its real address is read back from getBaseUrl
        // rather than fixed in the test.
        server = StandInServer.start(0);
        // This must be set before any activity or service is built, so that their requests during
        // setup go to this server.
        System.setProperty("server_url", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartShowsTheGuideThenMain() throws Exception {
        // The device token waits for the guest id.
        assertNull(shadowOf(DS2Application.getInstance()).getNextStartedService());
        // The device id is written only after the check above and before the splash is built, so
        // the start chain sees "device1".
        android.provider.Settings.Secure.putString(DS2Application.getInstance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device1");
        Activity splash = Robolectric.buildActivity(WellComeActivity.class).setup().get();
        Intent guide = next(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The server issued a guest id and the XWF hand-shake registered the start's token.
        assertEquals("guest1", DS2Application.getInstance().getGuestId());
        // Index 3 means the fourth recorded request must be the XWF register call; adding or
        // reordering earlier requests in the start chain moves it and breaks this check.
        assertEquals("xwf/register", server.received.get(3));
        String[] guest = new String[1];
        // The route is installed before the service starts, so its push/token call is answered
        // here. The guestId parameter is stored in a one-element array because a lambda can only
        // capture effectively final locals.
        server.route("push/token", call -> {
            guest[0] = call.param("guestId");
            return new com.google.gson.JsonObject();
        });
        // The service is built from the intent the splash started, then created and given one
        // start command (flags 0, startId 1).
        Robolectric.buildService(DSService.class, shadowOf(DS2Application.getInstance()).getNextStartedService()).create().startCommand(0, 1);
        // This polls at most 100 times, idling the looper and sleeping 20 ms each time (about 2 s
        // of real time), because the push/token call can arrive several looper turns later.
        for (int i = 0; i < 100 && guest[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("guest1", guest[0]);

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Entering from the guide must lead straight to MainActivity.
        activity.findViewById(R.id.guide_enter).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void laterStartShowsTheBootAdvertThenMain() throws Exception {
        DS2Application app = DS2Application.getInstance();
        // Marking the guide as shown makes the splash pick the boot advert instead of the guide.
        app.getSharedPreferences(GuideActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(GuideActivity.KEY_GUIDE_SHOWN, true).apply();
        Activity splash = Robolectric.buildActivity(WellComeActivity.class).setup().get();
        Intent advert = next(splash);
        assertEquals(BootAdvertisingActivity.class.getName(), advert.getComponent().getClassName());
        // The seed's switches are the app's settings now.
        assertEquals(true, app.getAppSettings().signInIsOpen());

        // The advert activity is built from the splash's intent and must move on to MainActivity
        // by itself once next advances its clock.
        Activity activity = Robolectric.buildActivity(BootAdvertisingActivity.class, advert).setup().get();
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** Runs the main looper and its clock until the activity starts another (at most 15 s). */
    private Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        // 150 rounds of 100 ms idle give 15 s of looper time, which covers the splash and advert
        // delays. The 50 ms real sleep per round lets replies from the server's side land.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The test fails here, instead of returning null, if nothing was started within the
        // budget.
        assertNotNull(next);
        return next;
    }
}
