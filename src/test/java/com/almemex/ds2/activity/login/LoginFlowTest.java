/*
 * Covers registration, login, password reset and input checks on the login screens, plus the
 * JavaScript bridge of the web screen, against the server from AccountTestBase. Verification codes
 * are read from AccountApi.sentCodes, which holds each phone's sent code, and typed back into the
 * screens. Tests seed a user with loggedInUser and then clear the app's login with setUser(null),
 * so the server knows the account while the app starts logged out.
 */
package com.almemex.ds2.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.TokenStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AccountApi;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AccountTestBase {

    private static final String PHONE = "13800138000";

    /** Registers through the screen: the code comes from the server, then the app logs in. */
    private void register(String password) throws Exception {
        final RegisterActivity2 activity = Robolectric.buildActivity(RegisterActivity2.class).setup().get();
        type(activity, R.id.account_register_phone, PHONE);
        activity.findViewById(R.id.account_register_send_code).performClick();
        // The test waits until a code has been sent for this phone; the code button then shows the
        // countdown's first value.
        assertTrue(await(() -> AccountApi.sentCodes.containsKey(PHONE)));
        // The countdown runs on the code button.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.account_register_send_code)).getText().toString());
        // The exact code issued for this phone is typed in.
        type(activity, R.id.account_register_code, AccountApi.sentCodes.get(PHONE));
        type(activity, R.id.account_register_password, password);
        activity.findViewById(R.id.account_register_submit).performClick();
        assertTrue(await(() -> activity.isFinishing()));
        // Registration finishes with RESULT_OK, and the app is then logged in.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * This returns straight after the click, before any reply arrives; callers await whatever they
     * need.
     */
    private LoginActivity2 login(String phone, String password) {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        type(activity, R.id.account_login_phone, phone);
        type(activity, R.id.account_login_password, password);
        activity.findViewById(R.id.account_login_submit).performClick();
        return activity;
    }

    @Test
    public void registerThenLogInAndStayLoggedIn() throws Exception {
        register("secret1");
        assertTrue(DS2Application.getInstance().isLogin());
        String userId = DS2Application.getInstance().getUserInfo().getUserId();
        // A newly registered account starts with 100 coins on the server.
        assertEquals(100, server.users.get(userId).get("currentCoinNum").getAsInt());
        // The user is kept for the next start.
        assertEquals(userId, TokenStore.getUser(RuntimeEnvironment.getApplication()).getUserId());

        // Only the in-memory login is dropped, and the login below must bring back the same
        // userId.
        DS2Application.getInstance().setUser(null);
        final LoginActivity2 activity = login(PHONE, "secret1");
        assertTrue(await(() -> activity.isFinishing()));
        assertEquals(userId, DS2Application.getInstance().getUserInfo().getUserId());
        // The token the app holds after login is the one the server stored for this user.
        assertEquals(server.users.get(userId).get("token").getAsString(), DS2Application.getInstance().getUserInfo().getToken());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        loggedInUser(PHONE, "secret1");
        DS2Application.getInstance().setUser(null);
        final LoginActivity2 activity = login(PHONE, "secret2");
        // loginFlag is false straight after the click and becomes true once the refusal has been
        // handled, yet the screen stays open and no login is set.
        assertFalse(activity.loginFlag);
        assertTrue(await(() -> activity.loginFlag));
        assertFalse(activity.isFinishing());
        assertFalse(DS2Application.getInstance().isLogin());
    }

    @Test
    public void resetPasswordWithCodeLogsIn() throws Exception {
        loggedInUser(PHONE, "secret1");
        DS2Application.getInstance().setUser(null);
        final ForgetPassWordActivity2 activity = Robolectric.buildActivity(ForgetPassWordActivity2.class).setup().get();
        type(activity, R.id.account_forget_phone, PHONE);
        activity.findViewById(R.id.account_forget_send_code).performClick();
        assertTrue(await(() -> AccountApi.sentCodes.containsKey(PHONE)));
        // This picks a code sure to differ from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000". The first submit must therefore fail with the wrong-code
        // toast.
        type(activity, R.id.account_forget_code, "000000".equals(AccountApi.sentCodes.get(PHONE)) ? "111111" : "000000");
        type(activity, R.id.account_forget_password, "newpass1");
        activity.findViewById(R.id.account_forget_submit).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        // With the correct code, the reset logs in as u9 and stores "newpass1" on the server.
        type(activity, R.id.account_forget_code, AccountApi.sentCodes.get(PHONE));
        activity.findViewById(R.id.account_forget_submit).performClick();
        assertTrue(await(() -> activity.isFinishing()));
        assertEquals("u9", DS2Application.getInstance().getUserInfo().getUserId());
        assertEquals("newpass1", server.users.get("u9").get("password").getAsString());
    }

    @Test
    public void inputsAreCheckedBeforeAnyRequest() {
        LoginActivity2 activity = login("", "secret1");
        TextView phoneError = (TextView) activity.findViewById(R.id.account_login_phone_error);
        TextView passwordError = (TextView) activity.findViewById(R.id.account_login_password_error);
        // An empty phone leaves the button off; a typed one is checked on the click.
        assertFalse(activity.findViewById(R.id.account_login_submit).isEnabled());
        // Seven digits is not a valid phone number, so the format error shows on the click.
        activity = login("1380013", "secret1");
        phoneError = (TextView) activity.findViewById(R.id.account_login_phone_error);
        assertEquals(View.VISIBLE, phoneError.getVisibility());
        assertEquals("手机号格式不正确", phoneError.getText().toString());
        // "12345" has 5 characters, under the 6 to 16 range, so the password error shows.
        activity = login(PHONE, "12345");
        passwordError = (TextView) activity.findViewById(R.id.account_login_password_error);
        assertEquals("密码为6-16位", passwordError.getText().toString());

        RegisterActivity2 register = Robolectric.buildActivity(RegisterActivity2.class).setup().get();
        // Sending a code with an empty phone shows the empty-phone error instead of making a
        // request.
        register.findViewById(R.id.account_register_send_code).performClick();
        assertEquals("手机号不能为空", ((TextView) register.findViewById(R.id.account_register_phone_error)).getText().toString());
        // None of the invalid inputs reached the server: neither the login path nor the send-code
        // path was requested.
        assertFalse(server.received.contains("user/login") || server.received.contains("user/sendCode"));
    }

    @Test
    public void webPageAsksForLoginAndSharing() {
        android.content.Intent intent = new android.content.Intent()
                .putExtra("ACCESS_URL", server.getBaseUrl() + "page.html").putExtra("TITLE_NAME", "活动");
        com.almemex.ds2.activity.web.WebByManLvActivity web = Robolectric.buildActivity(
                com.almemex.ds2.activity.web.WebByManLvActivity.class, intent).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.account_web_view);
        assertEquals(server.getBaseUrl() + "page.html", shadowOf(view).getLastLoadedUrl());
        // This fetches the object the web screen registered under LOGIN_NAME as the page's
        // JavaScript interface, and calls it the way a page would.
        com.almemex.ds2.bean.JSKit.LoginKit kit = (com.almemex.ds2.bean.JSKit.LoginKit)
                shadowOf(view).getJavascriptInterface(com.almemex.ds2.bean.JSKit.LoginKit.LOGIN_NAME);
        kit.toLogin("");
        // toLogin's effect needs a main-looper turn before the LoginActivity2 intent can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity2.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // A share message carrying a title must start ShareCommentActivity with a
        // WebGlobalShareBean under "Share_extra" holding that title.
        web.postMessage("{\"type\":\"share\",\"share\":{\"title\":\"好片\"}}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals("com.almemex.ds2.activity.share.ShareCommentActivity", share.getComponent().getClassName());
        assertEquals("好片", ((com.almemex.ds2.bean.web.WebGlobalShareBean) share.getSerializableExtra("Share_extra")).getTitle());
    }
}
