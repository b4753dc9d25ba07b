/*
 * Tests the welfare mall flows against StandInServer. A logged-in user "u1" with 500 coins is kept
 * both in the server's user map and in DS2Application. Tests drive the screens, then read the
 * balance and the coin and goods records straight from the shared user JSON. The server's
 * verifyCode is overwritten so a known code can be typed. The flows covered are the welfare tab,
 * exchanges with and without a voice code, failed code sends, credit coins, and prize claims with
 * a delivery address. Asynchronous results are awaited by waitFor, which fails the test after 200
 * rounds.
 */
package com.almemex.ds2.activity.walfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.exchange.ExchangeSuccessActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.activity.receivegoods.AddressEditActivity;
import com.almemex.ds2.activity.receivegoods.ReceiveGoodsActivity;
import com.almemex.ds2.activity.receivegoods.ReceiveGoodsDialog;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.views.VoicePwdEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The welfare mall against the stand-in server: the tab, exchanging goods for coins (with and
 * without a voice code), credit coins, and claiming prizes with a delivery address.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private StandInServer server;
    /**
     * The same object is stored in server.users, so the server's changes to the balance and
     * records appear here, and properties the test adds are seen by the server.
     */
    private JsonObject user;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        user = new JsonObject();
        user.addProperty("userId", "u1");
        user.addProperty("currentCoinNum", 500);
        server.users.put("u1", user);
        // The user's id and token here pair with the "u1" entry on the server.
        UserBean bean = new UserBean("0", "u1", "", "0", "13800000000", "user", "dev", "小明");
        bean.setToken("t1");
        DS2Application.getInstance().setUser(bean);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void welfareTabShowsCoinsCategoriesAndGoods() throws Exception {
        // CHANGE_PAGE 2 opens the main screen on the welfare tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.CHANGE_PAGE, 2)).setup().get();
        TextView coins = (TextView) main.findViewById(R.id.walfare_tab2);
        waitFor(() -> "500".equals(coins.getText().toString()));
        // The four indicator children are the categories loaded from the server.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.walfare_indicator)).getChildCount() == 4);
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.gift_list);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would return null without these calls.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        goods.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g1", details.getStringExtra("goodsId"));
    }

    @Test
    public void exchangeSpendsCoinsAndShowsTheCode() throws Exception {
        ProductDetailsActivity details = openDetails("g1");
        assertEquals("我的金币：500", text(details, R.id.product_coin));
        details.findViewById(R.id.product_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        Intent success = next(details);
        // The balance drops from 500 to 400, so goods "g1" costs 100 coins; the spend is recorded
        // as -100.
        assertEquals(400, user.get("currentCoinNum").getAsInt());
        // The spend is a coin record, the exchange a goods record.
        assertEquals(-100, lastRecord("coinRecords").get("num").getAsInt());
        assertEquals("10元话费", lastRecord("goodsRecords").get("goodsName").getAsString());

        ExchangeSuccessActivity screen = Robolectric.buildActivity(ExchangeSuccessActivity.class, success).setup().get();
        waitFor(() -> "剩余金币：400".equals(text(screen, R.id.success_coin)));
        // The exchange code is twelve word characters after its label.
        assertTrue(text(screen, R.id.success_code).matches("兑换码：\\w{12}"));
        waitFor(() -> "10元话费".equals(text(screen, R.id.success_name)));
    }

    @Test
    public void exchangeIsRefusedWithoutEnoughCoinsOrStock() throws Exception {
        // 50 coins are fewer than the 100 that "g1" costs, so the exchange is refused and the
        // balance stays at 50.
        user.addProperty("currentCoinNum", 50);
        ProductDetailsActivity details = openDetails("g1");
        details.findViewById(R.id.product_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor(() -> "金币不足，无法兑换".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(50, user.get("currentCoinNum").getAsInt());

        // Sold out: the button says so and cannot be pressed.
        ProductDetailsActivity soldOut = openDetails("g6");
        Button button = (Button) soldOut.findViewById(R.id.product_exchange);
        assertFalse(button.isEnabled());
        assertEquals("已兑完", button.getText().toString());
    }

    @Test
    public void voiceCodeExchangeChecksTheCode() throws Exception {
        // With this setting at 1, exchanging goes through the voice-code screen instead of a
        // confirm dialog.
        DS2Application.getInstance().getAppSettings().setVoicExchangeGoods(1);
        ProductDetailsActivity details = openDetails("g7");
        details.findViewById(R.id.product_exchange).performClick();
        Intent voice = shadowOf(details).getNextStartedActivity();
        assertEquals(ExChangeVoiceActivity.class.getName(), voice.getComponent().getClassName());

        ExChangeVoiceActivity screen = Robolectric.buildActivity(ExChangeVoiceActivity.class, voice).setup().get();
        // The code "user/sendCode" gave is read out by a call; the boxes take four digits.
        waitFor(() -> user.has("verifyCode"));
        user.addProperty("verifyCode", "2468");
        VoicePwdEditText code = (VoicePwdEditText) screen.findViewById(R.id.voice_code);
        // Four wrong digits are enough to trigger the check; the error dialog appears and the
        // boxes are cleared.
        code.setText("1357");
        waitFor(() -> "验证码错误".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertEquals("", code.getText().toString());
        code.setText("2468");
        assertEquals(ExchangeSuccessActivity.class.getName(), next(screen).getComponent().getClassName());
        // 500 less 40 leaves 460, so "g7" costs 40 coins.
        assertEquals(460, user.get("currentCoinNum").getAsInt());
    }

    @Test
    public void aVoiceCodeThatIsNotSentSaysWhyAndCanBeSentAgain() throws Exception {
        // Every sendCode request now fails with CODE_ERROR and the given message, on both the
        // exchange and the credit screen.
        server.route("user/sendCode", call -> {
            throw new StandInServer.ApiException(StandInServer.CODE_ERROR, "今日发送次数已用完");
        });
        DS2Application.getInstance().getAppSettings().setVoicExchangeGoods(1);
        ProductDetailsActivity details = openDetails("g7");
        details.findViewById(R.id.product_exchange).performClick();
        ExChangeVoiceActivity exchange = Robolectric.buildActivity(ExChangeVoiceActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertRefusedAndSendableAgain((TextView) exchange.findViewById(R.id.voice_resend));

        // Clearing the last dialog keeps the credit screen's check from matching the dialog the
        // exchange screen left behind.
        ShadowDialog.reset();
        ApplyCreditVoiceActivity credit = Robolectric.buildActivity(ApplyCreditVoiceActivity.class).setup().get();
        TextView resend = (TextView) credit.findViewById(R.id.credit_voice_resend);
        assertRefusedAndSendableAgain(resend);
        resend.performClick();
        // Three requests: one when each screen opens, and one from the resend press.
        waitFor(() -> java.util.Collections.frequency(server.received, "user/sendCode") == 3);
    }

    /**
     * Refusal must leave the resend control enabled so the code can be asked for again.
     */
    private static void assertRefusedAndSendableAgain(TextView resend) throws InterruptedException {
        waitFor(() -> "今日发送次数已用完".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertTrue(resend.isEnabled());
    }

    @Test
    public void creditCoinsAreAppliedForOnce() throws Exception {
        ApplyCreditActivity apply = Robolectric.buildActivity(ApplyCreditActivity.class).setup().get();
        Button submit = (Button) apply.findViewById(R.id.credit_submit);
        // Submit becomes enabled only after the screen's data has loaded.
        waitFor(submit::isEnabled);
        submit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor(() -> "申请成功，信用金币已到账".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertEquals(700, user.get("currentCoinNum").getAsInt());
        // The balance goes from 500 to 700, recorded as +200.
        assertEquals(200, lastRecord("coinRecords").get("num").getAsInt());

        ApplyCreditActivity again = Robolectric.buildActivity(ApplyCreditActivity.class).setup().get();
        Button applied = (Button) again.findViewById(R.id.credit_submit);
        waitFor(() -> "已申请（200信用金币）".equals(applied.getText().toString()));
        // A second visit shows the granted amount and keeps the button disabled, so credit can
        // only be applied for once.
        assertFalse(applied.isEnabled());
    }

    @Test
    public void creditCoinsWithAVoiceCode() throws Exception {
        ApplyCreditVoiceActivity apply = Robolectric.buildActivity(ApplyCreditVoiceActivity.class).setup().get();
        waitFor(() -> user.has("verifyCode"));
        user.addProperty("verifyCode", "1122");
        ((EditText) apply.findViewById(R.id.credit_voice_code)).setText("1122");
        waitFor(() -> "申请成功，信用金币已到账".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertEquals(700, user.get("currentCoinNum").getAsInt());
    }

    @Test
    public void prizesAreClaimedAndGoodsNeedAnAddress() throws Exception {
        ReceiveGoodsActivity prizes = Robolectric.buildActivity(ReceiveGoodsActivity.class).setup().get();
        ListView list = (ListView) prizes.findViewById(R.id.receive_list);
        // Two prize rows plus one more adapter item.
        waitFor(() -> list.getAdapter().getCount() == 2 + 1);
        // The coin prize is claimed at once and the dialog tells of it.
        rowButton(list, 1).performClick();
        Intent dialog = next(prizes);
        assertEquals(ReceiveGoodsDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals("50金币", dialog.getStringExtra(ReceiveGoodsDialog.NAME_KEY));
        // The coin prize adds 50 to the balance (500 to 550) and writes a +50 coin record.
        assertEquals(550, user.get("currentCoinNum").getAsInt());
        assertEquals(50, lastRecord("coinRecords").get("num").getAsInt());

        // Goods need the delivery address first.
        rowButton(list, 0).performClick();
        Intent edit = shadowOf(prizes).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        AddressEditActivity address = Robolectric.buildActivity(AddressEditActivity.class, edit).setup().get();
        View save = address.findViewById(R.id.address_save);
        // Each save checks one field and stops at the first missing or invalid one: name, then
        // phone ("12345" is refused), then region, then the detail line.
        save.performClick();
        assertEquals("请填写收货人姓名", tip());
        ((EditText) address.findViewById(R.id.address_name)).setText("张三");
        ((EditText) address.findViewById(R.id.address_phone)).setText("12345");
        save.performClick();
        assertEquals("请填写正确的手机号码", tip());
        ((EditText) address.findViewById(R.id.address_phone)).setText("13912345678");
        save.performClick();
        assertEquals("请选择所在地区", tip());
        address.findViewById(R.id.address_city).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        assertEquals("天河区", text(address, R.id.address_region));
        save.performClick();
        assertEquals("请填写详细地址", tip());
        ((EditText) address.findViewById(R.id.address_detail)).setText("天河路1号");
        save.performClick();
        Intent done = next(address);
        // Prize type 2 is passed on for goods prizes.
        assertEquals(2, done.getIntExtra(ReceiveGoodsDialog.PRIZE_TYPE_KEY, 0));

        // Nothing is left to claim.
        ReceiveGoodsActivity emptied = Robolectric.buildActivity(ReceiveGoodsActivity.class).setup().get();
        waitFor(() -> emptied.findViewById(R.id.receive_empty_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * Waits until both the coin and the stock labels have been filled from the server before the
     * screen is used.
     */
    private ProductDetailsActivity openDetails(String goodsId) throws Exception {
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        waitFor(() -> text(details, R.id.product_coin).startsWith("我的金币") && text(details, R.id.product_stock).startsWith("库存"));
        return details;
    }

    /**
     * Records are appended, so the last array element is the newest one.
     */
    private JsonObject lastRecord(String records) {
        com.google.gson.JsonArray list = user.getAsJsonArray(records);
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private static View rowButton(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.receive_button);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when there is no dialog or no message view, so a waitFor that compares it keeps
     * polling instead of failing early.
     */
    private static String messageOf(Dialog dialog) {
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Idles first so a toast posted by the click is shown before it is read.
     */
    private static String tip() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks before idling, so a condition that already holds returns at once. Each round
        // advances the looper by 50 ms and sleeps 20 ms, and the test fails outright after 200
        // rounds.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        fail();
    }

    /**
     * The one-element array carries the intent out of the lambda, which can only capture
     * effectively final locals. Each poll consumes the started intent, so it is kept on the first
     * non-null poll.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
