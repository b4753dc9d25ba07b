package com.almemex.ds2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.special.SpecialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** What each dialog gives back for its buttons. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void normalDialogAnswersYesOrNo() {
        // The message and the yes-button text come in as extras and must appear in the dialog's
        // views.
        Intent intent = new Intent().putExtra(NormalDialog.SHOW_MSG_KEY, "确定退出吗？")
                .putExtra(NormalDialog.YES_BUTTON_KEY, "退出");
        NormalDialog yes = Robolectric.buildActivity(NormalDialog.class, intent).setup().get();
        assertEquals("确定退出吗？", ((TextView) yes.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("退出", ((TextView) yes.findViewById(R.id.dialog_yes)).getText().toString());
        yes.findViewById(R.id.dialog_yes).performClick();
        assertEquals(NormalDialog.REQUEST_CODE_YES, shadowOf(yes).getResultCode());
        assertTrue(yes.isFinishing());

        // A fresh dialog is built from the same intent, because the first one has already
        // finished.
        NormalDialog no = Robolectric.buildActivity(NormalDialog.class, intent).setup().get();
        no.findViewById(R.id.dialog_no).performClick();
        assertEquals(NormalDialog.REQUEST_CODE_NO, shadowOf(no).getResultCode());
    }

    @Test
    public void warnDialogConfirmsOrCancels() {
        // Confirm yields WarnDialog.REQUEST_CODE and cancel yields RESULT_CANCELED; the cancel
        // case must also finish the dialog.
        WarnDialog confirm = Robolectric.buildActivity(WarnDialog.class, new Intent()).setup().get();
        confirm.findViewById(R.id.dialog_yes).performClick();
        assertEquals(WarnDialog.REQUEST_CODE, shadowOf(confirm).getResultCode());

        WarnDialog cancel = Robolectric.buildActivity(WarnDialog.class, new Intent()).setup().get();
        cancel.findViewById(R.id.dialog_no).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void dualButtonAndActionDialogsCloseAndRunTheirAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] clicked = new String[1];
        // With a null title the title view is expected to be GONE; the second text and the second
        // listener belong to the right button.
        DualButtonDialog dual = new DualButtonDialog(activity, null, "取消", "确定", 0, 0,
                new View.OnClickListener() { public void onClick(View v) { clicked[0] = "left"; } },
                new View.OnClickListener() { public void onClick(View v) { clicked[0] = "right"; } });
        dual.show();
        assertEquals(View.GONE, dual.findViewById(R.id.dialog_title).getVisibility());
        dual.findViewById(R.id.dialog_right).performClick();
        assertEquals("right", clicked[0]);
        // A click runs the right listener and also dismisses the dialog.
        assertFalse(dual.isShowing());

        final boolean[] ran = new boolean[1];
        ActionDialog action = new ActionDialog(activity, "兑换成功", new Runnable() {
            public void run() { ran[0] = true; }
        });
        action.show();
        // The yes button runs the Runnable and closes the dialog.
        action.findViewById(R.id.dialog_yes).performClick();
        assertTrue(ran[0]);
        assertFalse(action.isShowing());
    }

    @Test
    public void bannerDialogShowsThePopUpAdvertAndATapOpensIt() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BannerDialog dialog = new BannerDialog(activity);
            dialog.refresh();
            // Polls for up to 200 rounds of 50 ms, idling the main looper each time so the fetched
            // advert can be delivered and shown.
            for (int i = 0; i < 200 && !dialog.isShowing(); i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(dialog.isShowing());
            // The seed's pop-up advert links to special 1, so a tap must dismiss the dialog and
            // open SpecialDetailActivity with that id.
            dialog.imageView.performClick();
            assertFalse(dialog.isShowing());
            Intent special = shadowOf(activity).getNextStartedActivity();
            assertEquals(SpecialDetailActivity.class.getName(), special.getComponent().getClassName());
            assertEquals("1", special.getStringExtra("SpecialDetail"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
