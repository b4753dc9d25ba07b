/*
 * Drives the app screen by screen under Robolectric in one long test. start() starts the
 * StandInServer and publishes its URL as "server_url". It then runs the launcher twice and visits
 * content screens, both video players, the welfare tab and the me tab, in that order, because each
 * part works on the app state the earlier ones left. Navigation follows the intents Robolectric
 * records, building each screen from the intent its predecessor started. settle() and
 * waitForNextStarted() pump the main looper between steps, and shoot() logs each screen's visible
 * texts and saves its picture under a shared running number.
 */
package com.almemex.ds2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.almemex.ds2.activity.launcher.WellComeActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.BannerJumpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Starts the app the way Android does: the stand-in server, then the launcher, then every screen
 * the app starts, until the main screen. Each screen's visible texts go to stdout and
 * target/screens/screens.txt, its picture to target/screens/NN-Name.png. The app is started twice:
 * a first start (the guide, where the user swipes to the last page and taps its button) and a
 * later one (the boot advert). Run by README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {

    /**
     * Relative to the working directory the run starts in.
     */
    private final File dir = new File("target/screens");
    private PrintStream log;
    /**
     * Counts every capture across all parts, giving names such as 01-WellComeActivity.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Auto-flush is on, so every logged line reaches the file even if the run stops halfway.
        log = new PrintStream(new FileOutputStream(new File(dir, "screens.txt")), true, "UTF-8");
        StandInServer server = StandInServer.start(0);
        // Set before the first activity is built, so the property is in place before any app code
        // runs.
        System.setProperty("server_url", server.getBaseUrl());
        try {
            // Order matters: the two runs share one app state, and only the second goes on to the
            // home tabs.
            run("first start");
            run("later start");
            content();
            openVideo();
            welfareTab();
            meTab(server);
        } finally {
            // Stopping the server and closing the log happen even when a step throws.
            server.stop();
            log.close();
        }
    }

    private void run(String title) throws Exception {
        say("== " + title);
        // setup() takes the launcher through create, start and resume, so its views are laid out
        // for the capture.
        Activity activity = Robolectric.buildActivity(WellComeActivity.class).setup().get();
        shoot(activity);
        // Each pass builds whatever screen the current one started, until the main screen comes
        // up.
        while (!(activity instanceof MainActivity)) {
            Intent next = waitForNextStarted(activity);
            // If no new screen starts within the wait, this run ends early and skips the home
            // tabs.
            if (next == null) {
                say("(no next screen)");
                return;
            }
            // The class comes from the intent's component name, and the intent itself is passed so
            // that its extras reach the new screen.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            shoot(activity);
            // The first shown ViewPager in the view tree, or null on screens without one.
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (pager != null) {
                // The user swipes to the guide's last page and taps its button.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                settle();
                shoot(activity);
                // Clicks the first shown Button in tree order.
                find(activity.getWindow().getDecorView(), Button.class).performClick();
            }
        }
        if (title.equals("later start")) {
            homeTabs(activity);
        }
    }

    /** The home tab once its list has come, then the discover tab. */
    private void homeTabs(Activity main) throws Exception {
        // R here is this package's own R class.
        ListView list = (ListView) main.findViewById(R.id.video_lv);
        // Waits up to 100 settles, about 50 s, for at least three rows to be laid out.
        for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
            settle();
        }
        shoot(main);
        ((RadioGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Six settles, about 3 s, give the discover tab time to load.
        for (int i = 0; i < 6; i++) {
            settle();
        }
        shoot(main);
    }

    /** A special, a brand (as a banner opens them) and a followed category's videos. */
    private void content() throws Exception {
        say("== content");
        // Each row holds the activity class name, the extra key and the extra value; every value
        // goes in as a String extra.
        String[][] screens = {{"com.almemex.ds2.activity.special.SpecialDetailActivity", "SpecialDetail", "1"},
                {"com.almemex.ds2.activity.brand.BrandDetailActivity", "BrandDetail", "1"},
                {"com.almemex.ds2.activity.search.SearchResultActivity", "keyword", "美食"}};
        for (String[] screen : screens) {
            Class<? extends Activity> type = Class.forName(screen[0]).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(screen[1], screen[2]);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // Two settles give about 1 s for data to arrive before the capture.
            settle();
            shoot(activity);
            // An identity check, so only the first row, the special, goes on to its share screen.
            if (screen == screens[0]) {
                // The special's share button opens its share screen.
                activity.findViewById(com.almemex.ds2.R.id.content_share).performClick();
                openNext(activity);
            }
        }
        // The app share as the me tab opens it, and the cash page as a share banner does.
        Intent cash = new Intent(RuntimeEnvironment.getApplication(), com.almemex.ds2.activity.share.ShareAPPWebActivity.class)
                .putExtra("ShareAPPActivity.INTENT_KEY_COINS_COUNT", 20).putExtra("activityId", 1);
        // ShareAPPActivity is built with no intent, unlike the cash page, which gets its coin
        // count and activity id.
        shoot(Robolectric.buildActivity(com.almemex.ds2.activity.share.ShareAPPActivity.class).setup().get());
        shoot(Robolectric.buildActivity(com.almemex.ds2.activity.share.ShareAPPWebActivity.class, cash).setup().get());
    }

    private void openNext(Activity from) throws Exception {
        // Takes the started intent off Robolectric's record. The intent must exist, or the next
        // line throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        shoot(activity);
    }

    /** Both players (the setting picks one), opened from the main screen as a banner opens them. */
    private void openVideo() throws Exception {
        say("== video");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The current choice is saved here and restored at the end.
        boolean nativePlayer = DS2Application.getInstance().getAppSettings().isNativePlayer();
        // Each value is set before the video is opened, so each pass opens whichever player the
        // setting then picks.
        for (int player : new int[] {1, 0}) {
            DS2Application.getInstance().getAppSettings().setNativePlayer(player);
            BannerJumpHelper.getInstance().startVideo(main, "1", false, 0);
            Intent next = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Unlike settle(), this moves the looper clock 100 ms per round, 3 s in all, so
            // delayed tasks can run before the capture.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            shoot(screen);
        }
        // Maps the saved boolean back to the int setting, true to 1 and false to 0.
        DS2Application.getInstance().getAppSettings().setNativePlayer(nativePlayer ? 1 : 0);
    }

    /** The main screen's welfare tab, tapped; the goods load from the server. */
    private void welfareTab() throws Exception {
        say("== welfare tab");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2).performClick();
        // Six settles, about 3 s, give the goods of the third tab time to load.
        for (int i = 0; i < 6; i++) {
            settle();
        }
        shoot(main);
    }

    /** The me tab: tapped on the main screen, its login row to the login guide, a registered user logging in. */
    private void meTab(StandInServer server) throws Exception {
        say("== me tab");
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("userId", "u100");
        user.addProperty("mobilePhone", "13800138000");
        user.addProperty("password", "secret1");
        user.addProperty("nickname", "老王");
        user.addProperty("picture", "");
        user.addProperty("currentCoinNum", 120);
        // Registered in the server before the main screen exists; the phone and password typed
        // below match this record.
        server.users.put("u100", user);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(com.almemex.ds2.R.id.main_tab_bar)).getChildAt(3).performClick();
        settle();
        shoot(main);
        // Tapping the name row starts the login guide.
        main.findViewById(com.almemex.ds2.R.id.account_user_name).performClick();
        Intent guide = waitForNextStarted(main);
        Activity guideScreen = Robolectric.buildActivity(Class.forName(guide.getComponent().getClassName()).asSubclass(Activity.class), guide).setup().get();
        shoot(guideScreen);
        guideScreen.findViewById(com.almemex.ds2.R.id.account_guide_login).performClick();
        Intent login = waitForNextStarted(guideScreen);
        Activity screen = Robolectric.buildActivity(Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup().get();
        ((TextView) screen.findViewById(com.almemex.ds2.R.id.account_login_phone)).setText("13800138000");
        ((TextView) screen.findViewById(com.almemex.ds2.R.id.account_login_password)).setText("secret1");
        shoot(screen);
        screen.findViewById(com.almemex.ds2.R.id.account_login_submit).performClick();
        // Settles until the login screen finishes, for at most 100 rounds, about 50 s.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            settle();
        }
        // Results are handed back by hand, innermost first. The guide gets the login screen's
        // result, and only then is the guide's own result read and given to the main screen.
        shadowOf(guideScreen).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(main).receiveResult(guide, shadowOf(guideScreen).getResultCode(), shadowOf(guideScreen).getResultIntent());
        settle();
        settle();
        shoot(main);
    }

    /** Lets the main looper run (its clock too) until the activity starts another, at most 15 s. */
    private Intent waitForNextStarted(Activity activity) throws InterruptedException {
        // Each of the 150 rounds moves the looper clock 100 ms, 15 s of looper time in all, and
        // sleeps 50 ms of real time for background work.
        for (int i = 0; i < 150; i++) {
            // Returns the intent and removes it from the record, so each started screen is seen
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Null when nothing started in that time.
        return null;
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // idle() runs only tasks that are already due, without moving the clock, and the sleep
            // gives background threads time to post work. Ten rounds take about 0.5 s.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void shoot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A two-digit running number plus the class name, e.g. "05-MainActivity".
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<String>();
        collect(decor, texts);
        say(name + ": " + texts);
        // The picture is the decor view, drawn at its laid-out size into an ARGB bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private void collect(View view, List<String> texts) {
        // A view that is hidden or has no visible area on screen is skipped together with its
        // whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so that each screen's texts stay on one log line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so the texts follow the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private <T extends View> T find(View view, Class<T> type) {
        // Depth-first, parent before children, and the first shown match wins. isShown() also
        // checks ancestors, so matches inside hidden containers are ignored.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view of the type exists.
        return null;
    }

    private void say(String line) {
        // Every line goes to both stdout and screens.txt.
        System.out.println(line);
        log.println(line);
    }
}
