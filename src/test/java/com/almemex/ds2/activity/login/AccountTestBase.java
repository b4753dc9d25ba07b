/*
 * Shared setup for the account tests. Each test gets a fresh StandInServer published as server_url
 * and a fixed device id. The class also provides await, a polling helper, and loggedInUser, which
 * puts a single user both into the server's user map and into the app as the current login. It
 * returns the object the server holds, so tests can check what the server changed.
 */
package com.almemex.ds2.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.StandInServer;

/** The account tests' server and the few steps they share. */
public abstract class AccountTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started with port 0, so its address is always read back from getBaseUrl.
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        // The verification code is sent with the device's id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds (at most about 10 s). */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        // 200 rounds of an idle plus a 50 ms sleep come to about 10 s of real time. The method
        // returns false instead of failing, so callers assert on the result themselves.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A registered user as the server keeps one, logged in on the app's side. */
    public JsonObject loggedInUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u9");
        user.addProperty("mobilePhone", phone);
        user.addProperty("password", password);
        user.addProperty("nickname", "老王");
        user.addProperty("picture", "");
        user.addProperty("sex", "");
        user.addProperty("email", "");
        // The starting balance is 30; the sign-in test expects 35 after its reward.
        user.addProperty("currentCoinNum", 30);
        server.users.put("u9", user);
        // The app-side user carries the same id "u9" and phone as the server's entry, and gets
        // token "t9" on the next line.
        UserBean bean = new UserBean("0", "u9", "", "0", phone, phone, "", "老王");
        bean.setToken("t9");
        DS2Application.getInstance().setUser(bean);
        return user;
    }
}
