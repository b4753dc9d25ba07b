/*
 * Exercises the account screens end to end under Robolectric. Each test seeds a logged-in user
 * through loggedInUser, which puts the same JsonObject into the server's user map, so the server's
 * edits show up in the object the test holds. The tests drive activities with clicks and dialog
 * buttons and then assert both what the views show and how that object changed. Navigation is
 * followed by taking the shadow's next started intent and building the target activity from it,
 * and results go back through receiveResult. The rows and row helpers read list contents while
 * skipping header and footer views.
 */
package com.almemex.ds2.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.other.AboutDsActivity;
import com.almemex.ds2.activity.other.CoinRecordActivity;
import com.almemex.ds2.activity.other.FeedbackActivity;
import com.almemex.ds2.activity.other.GoodsRecordActivity;
import com.almemex.ds2.activity.other.LikeActivity;
import com.almemex.ds2.activity.other.NoticesActivity;
import com.almemex.ds2.activity.other.PersionalInfoActivity;
import com.almemex.ds2.activity.other.UpdatePasswordActivity;
import com.almemex.ds2.activity.other.UserHelpActivity;
import com.almemex.ds2.activity.other.UserSettingActivity;
import com.almemex.ds2.activity.settings.SettingsActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.TokenStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AccountTestBase {

    /**
     * Every test uses this phone. The masked display "139****9000" checked below keeps its first
     * three and last four digits.
     */
    private static final String PHONE = "13900139000";

    /**
     * Counts only data rows. A ListView's adapter includes header and footer views in getCount, so
     * both are subtracted; with none, this is the plain adapter count.
     */
    private static int rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.account_list_view);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * position is a data-row index. The header count is added because headers come first in the
     * adapter, so row 0 is the first item after them.
     */
    private static Object row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.account_list_view);
        return list.getAdapter().getItem(position + list.getHeaderViewsCount());
    }

    /**
     * id must name a TextView or a subclass such as EditText; any other view type throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void changePasswordAsksToLogInAgain() throws Exception {
        // "secret1" is the stored password, and it must match what is typed into the old-password
        // field below.
        JsonObject user = loggedInUser(PHONE, "secret1");
        // Reached from the personal info screen.
        PersionalInfoActivity info = Robolectric.buildActivity(PersionalInfoActivity.class).setup().get();
        // The test follows the real route from personal info and builds the password screen from
        // the intent that route produced.
        info.findViewById(R.id.account_personal_password_row).performClick();
        android.content.Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), open.getComponent().getClassName());
        final UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class, open).setup().get();
        type(activity, R.id.account_update_old, "secret1");
        type(activity, R.id.account_update_new, "newpass1");
        // The confirm entry differs from the new password, so the first submit must stop at the
        // mismatch message.
        type(activity, R.id.account_update_confirm, "newpass2");
        activity.findViewById(R.id.account_update_submit).performClick();
        assertEquals("两次输入的密码不一致", text(activity, R.id.account_update_confirm_error));

        // Correcting the confirm field to match lets the second submit go through.
        type(activity, R.id.account_update_confirm, "newpass1");
        activity.findViewById(R.id.account_update_submit).performClick();
        assertTrue(await(() -> activity.isFinishing()));
        // The server changed the very object loggedInUser returned, so the new password can be
        // read here.
        assertEquals("newpass1", user.get("password").getAsString());
        // After a password change the app has dropped its login and sends the user to
        // LoginActivity2.
        assertFalse(DS2Application.getInstance().isLogin());
        assertEquals(LoginActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meScreensShowTheServersData() throws Exception {
        JsonObject user = loggedInUser(PHONE, "secret1");
        // These fields are added after seeding but before any screen is built, so each screen's
        // first request already finds them.
        user.add("likes", JsonParser.parseString("[\"1\", \"2\"]"));
        user.add("coinRecords", JsonParser.parseString("[{\"desc\":\"签到奖励\",\"num\":5,\"type\":1,\"coinType\":1,\"createTime\":1472695200000}]"));
        user.add("goodsRecords", JsonParser.parseString("[{\"goodsName\":\"10元话费\",\"cost\":100,\"type\":1,\"createTime\":1472695200000,\"exchangeCode\":\"X1\"}]"));

        final LikeActivity likes = Robolectric.buildActivity(LikeActivity.class).setup().get();
        // Two likes were seeded, so two rows must appear once they have loaded.
        assertTrue(await(() -> rows(likes) == 2));
        // Taking a like away asks first, then the server forgets it and the list follows.
        shadowOf((ListView) likes.findViewById(R.id.account_list_view)).populateItems();
        // populateItems above lays out the list's rows; without it the delete button inside a row
        // cannot be found by id.
        likes.findViewById(R.id.account_like_delete).performClick();
        // The like is removed only after OK is pressed in the dialog that the delete click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.account_dialog_ok).performClick();
        assertTrue(await(() -> rows(likes) == 1));
        // The server's likes array shrank from two entries to one.
        assertEquals(1, user.getAsJsonArray("likes").size());

        final CoinRecordActivity coins = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        // The single seeded coin record gives two rows: a month title, then the entry. The title
        // comes from createTime, and num 5 is shown as "+5".
        assertTrue(await(() -> rows(coins) == 2));
        assertEquals("2016年09月", ((java.util.Map<?, ?>) row(coins, 0)).get("title"));
        assertEquals("+5", ((java.util.Map<?, ?>) row(coins, 1)).get("value"));

        final GoodsRecordActivity goods = Robolectric.buildActivity(GoodsRecordActivity.class).setup().get();
        // Goods records are grouped the same way, a title row and then the entry, and the entry's
        // title includes exchange code X1.
        assertTrue(await(() -> rows(goods) == 2));
        assertTrue(((java.util.Map<?, ?>) row(goods, 1)).get("title").toString().contains("兑换码：X1"));

        final NoticesActivity notices = Robolectric.buildActivity(NoticesActivity.class).setup().get();
        // readNotices was never seeded, so opening the notices screen by itself made the server
        // record both notices as read.
        assertTrue(await(() -> rows(notices) == 2));
        assertEquals(2, user.getAsJsonArray("readNotices").size());

        final AboutDsActivity about = Robolectric.buildActivity(AboutDsActivity.class).setup().get();
        assertTrue(await(() -> text(about, R.id.account_about_description).equals("短视频应用，看视频赚金币。")));
    }

    @Test
    public void profileAndFeedbackReachTheServer() throws Exception {
        final JsonObject user = loggedInUser(PHONE, "secret1");
        final PersionalInfoActivity info = Robolectric.buildActivity(PersionalInfoActivity.class).setup().get();
        // The nickname is the server's "老王". The phone appears masked, 13900139000 becoming
        // "139****9000".
        assertTrue(await(() -> text(info, R.id.account_personal_nickname).equals("老王")));
        assertEquals("139****9000", text(info, R.id.account_personal_phone));
        info.findViewById(R.id.account_personal_nickname_row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.account_dialog_input)).setText("小李");
        // OK in the nickname dialog sends the new name; both the label and the server's user must
        // then read "小李".
        dialog.findViewById(R.id.account_dialog_ok).performClick();
        assertTrue(await(() -> text(info, R.id.account_personal_nickname).equals("小李")));
        assertEquals("小李", user.get("nickname").getAsString());
        // A malformed email stays in the dialog and is not sent.
        info.findViewById(R.id.account_personal_email_row).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.account_dialog_input)).setText("abc");
        dialog.findViewById(R.id.account_dialog_ok).performClick();
        assertTrue(dialog.isShowing());

        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submit stays disabled while the content is empty.
        assertFalse(feedback.findViewById(R.id.account_feedback_submit).isEnabled());
        type(feedback, R.id.account_feedback_content, "希望多一些美食视频");
        // The counter shows the typed length over the 200 limit; the text typed above is 9
        // characters, giving "9/200".
        assertEquals("9/200", text(feedback, R.id.account_feedback_count));
        feedback.findViewById(R.id.account_feedback_submit).performClick();
        assertTrue(await(() -> feedback.isFinishing()));
        // The server keeps feedback texts in a "feedback" array on the user, and this text is its
        // first entry.
        assertEquals("希望多一些美食视频", ((JsonArray) user.get("feedback")).get(0).getAsString());
    }

    @Test
    public void logoutClearsTheKeptUser() throws Exception {
        loggedInUser(PHONE, "secret1");
        // The user is also stored in TokenStore, so the test can check that logout clears the kept
        // copy as well as the in-memory login.
        TokenStore.setUser(RuntimeEnvironment.getApplication(), DS2Application.getInstance().getUserInfo());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.account_setting_logout).performClick();
        // The await result is not asserted here; the asserts that follow fail if logout never
        // completed.
        await(() -> !DS2Application.getInstance().isLogin());
        assertFalse(DS2Application.getInstance().isLogin());
        assertFalse(TokenStore.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals(null, TokenStore.getUser(RuntimeEnvironment.getApplication()));
        assertEquals(LoginActivity2.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheUserAndSignsIn() throws Exception {
        final JsonObject user = loggedInUser(PHONE, "secret1");
        // The switches, with signInCoinfig set to 1, are installed before MainActivity is built,
        // so the tab is created with them in place.
        com.almemex.ds2.bean.SwitchInfoBean switches = new com.almemex.ds2.bean.SwitchInfoBean();
        switches.setSignInCoinfig(1);
        DS2Application.getInstance().setAppSettings(switches);
        final Activity main = Robolectric.buildActivity(com.almemex.ds2.activity.main.MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        // Child 3 of the tab bar opens the Me tab. The coin label reads 30, the seeded
        // currentCoinNum.
        assertTrue(await(() -> text(main, R.id.account_user_coin).equals("30金币")));
        assertEquals("老王", text(main, R.id.account_user_name));
        assertEquals("2", text(main, R.id.account_user_msg_count));
        main.findViewById(R.id.account_user_sign).performClick();
        // Signing in adds 5 coins on the server, so 30 + 5 = 35 shows on the label and in the user
        // object.
        assertTrue(await(() -> text(main, R.id.account_user_coin).equals("35金币")));
        assertEquals(35, user.get("currentCoinNum").getAsInt());
        // The share row names the share activity's coins.
        assertTrue(await(() -> text(main, R.id.account_user_share_text).equals("每邀请一位得10金币")));

        // A profile edit shows on the tab once its screen is left.
        main.findViewById(R.id.account_user_personal).performClick();
        // This intent is kept so the edit screen's result can be delivered back to main against
        // it.
        android.content.Intent edit = shadowOf(main).getNextStartedActivity();
        final PersionalInfoActivity info = Robolectric.buildActivity(PersionalInfoActivity.class, edit).setup().get();
        assertTrue(await(() -> text(info, R.id.account_personal_nickname).equals("老王")));
        info.findViewById(R.id.account_personal_nickname_row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.account_dialog_input)).setText("小李");
        dialog.findViewById(R.id.account_dialog_ok).performClick();
        assertTrue(await(() -> text(info, R.id.account_personal_nickname).equals("小李")));
        // The edit screen's result code is handed to main as the answer to that intent, because
        // separately built activities do not pass results to each other by themselves; the tab's
        // name changes only after this.
        shadowOf(main).receiveResult(edit, shadowOf(info).getResultCode(), null);
        assertTrue(await(() -> text(main, R.id.account_user_name).equals("小李")));

        // The address row keeps the user's delivery address; no prize is named.
        main.findViewById(R.id.account_user_address).performClick();
        // The address screen is opened from the tab with no prize attached, so its prize label is
        // empty.
        final com.almemex.ds2.activity.receivegoods.AddressEditActivity address = Robolectric.buildActivity(
                com.almemex.ds2.activity.receivegoods.AddressEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("", text(address, R.id.address_prize));
        type(address, R.id.address_name, "老王");
        type(address, R.id.address_phone, "13912345678");
        // The city row opens an AlertDialog, and its list item at position 3 is picked before the
        // detail is typed and saved.
        address.findViewById(R.id.address_city).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        type(address, R.id.address_detail, "天河路1号");
        address.findViewById(R.id.address_save).performClick();
        assertTrue(await(() -> address.isFinishing()));
        // The saved address lands in the "address" object on the server's user.
        assertEquals("天河路1号", user.getAsJsonObject("address").get("address").getAsString());

        // Logged out in the settings: the tab asks to log in again.
        main.findViewById(R.id.account_user_setting).performClick();
        // This intent is kept so the settings screen's result can be delivered to main after
        // logout.
        android.content.Intent setting = shadowOf(main).getNextStartedActivity();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, setting).setup().get();
        settings.findViewById(R.id.account_setting_logout).performClick();
        assertTrue(await(() -> !DS2Application.getInstance().isLogin()));
        shadowOf(main).receiveResult(setting, shadowOf(settings).getResultCode(), null);
        // Once the result is delivered and the login is gone, the name label shows the login
        // prompt again.
        assertTrue(await(() -> text(main, R.id.account_user_name).equals("点击登录")));

        // About and help, through the settings list, need no login.
        main.findViewById(R.id.account_user_help).performClick();
        // SettingsActivity is opened from the help row; its items 0 and 1 lead to the about and
        // help screens.
        SettingsActivity list = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView items = list.getListView();
        items.performItemClick(null, 0, 0);
        assertEquals(AboutDsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        items.performItemClick(null, 1, 1);
        assertEquals(UserHelpActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // A guest goes to the login guide, which closes after a login and hands the tab the new state.
        main.findViewById(R.id.account_user_name).performClick();
        // The guide's intent is kept so its result can be handed to main at the end.
        android.content.Intent guide = shadowOf(main).getNextStartedActivity();
        LoginGuideActivity guideScreen = Robolectric.buildActivity(LoginGuideActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.account_guide_login).performClick();
        android.content.Intent login = shadowOf(guideScreen).getNextStartedActivity();
        final LoginActivity2 loginScreen = Robolectric.buildActivity(LoginActivity2.class, login).setup().get();
        type(loginScreen, R.id.account_login_phone, PHONE);
        type(loginScreen, R.id.account_login_password, "secret1");
        loginScreen.findViewById(R.id.account_login_submit).performClick();
        assertTrue(await(() -> loginScreen.isFinishing()));
        // Results are chained by hand: login's result goes to the guide, which then finishes, and
        // the guide's result then goes to main.
        shadowOf(guideScreen).receiveResult(login, shadowOf(loginScreen).getResultCode(), null);
        assertTrue(guideScreen.isFinishing());
        shadowOf(main).receiveResult(guide, shadowOf(guideScreen).getResultCode(), null);
        // The name reads "小李" again because the server's user kept the nickname edited earlier in
        // this test.
        assertTrue(await(() -> text(main, R.id.account_user_name).equals("小李")));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsEndsOnTheNextCall() throws Exception {
        loggedInUser(PHONE, "secret1");
        // Emptying the server's users after the app has logged in leaves the app holding a login
        // for a user the server no longer has.
        server.users.clear();
        final Activity main = Robolectric.buildActivity(com.almemex.ds2.activity.main.MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        // Opening the Me tab makes a request. The server's refusal must both end the app's login
        // and start another activity; peek leaves that intent in place for the next line to take.
        assertTrue(await(() -> !DS2Application.getInstance().isLogin() && shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(LoginActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The kept login in TokenStore is cleared as well.
        assertFalse(TokenStore.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
