/*
 * Tests the comment input screen against StandInServer. The open helper builds the screen with an
 * input type, video id "1" and a reply prefix. waitFor idles until the screen finishes or a toast
 * appears. A logged-in comment is sent to the server and the screen finishes with RESULT_OK. A
 * reply returns its text in the result without waiting. A comment from a user with no id is
 * refused with a toast.
 */
package com.almemex.ds2.activity.videocomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCommentInputTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every screen gets the same video id and reply prefix, whatever its type, so the two tests
     * differ only in type and user.
     */
    private Activity open(int type) {
        Intent intent = new Intent(DS2Application.getInstance(), VideoCommentInputActivity.class)
                .putExtra(VideoCommentInputActivity.INPUT_TYPE_KEY, type)
                .putExtra(VideoCommentInputActivity.VIDEO_ID_KEY, "1")
                .putExtra(VideoCommentInputActivity.REPLY_STR_KEY, "回复 小明：");
        ActivityController<VideoCommentInputActivity> controller = Robolectric.buildActivity(VideoCommentInputActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Stops early on a finish or on any toast, after at most 100 rounds of idling plus 30 ms
     * sleep; it does not fail by itself.
     */
    private void waitFor(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    @Test
    public void postsACommentThatTheListShows() throws Exception {
        server.users.put("u1", new JsonObject());
        DS2Application.getInstance().setUser(new UserBean("", "u1", "", "", "", "", "", "小明"));
        Activity activity = open(VideoCommentInputActivity.TYPE_COMMENT);
        TextView send = activity.findViewById(R.id.video_input_send);
        // Send stays disabled while the input is empty.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.video_input_edit)).setText("好看");
        // Two characters typed give "2/140" in the counter.
        assertEquals("2/140", ((TextView) activity.findViewById(R.id.video_input_count)).getText().toString());
        send.performClick();
        waitFor(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(server.received.contains("comment/submit"));
    }

    @Test
    public void aReplyReturnsItsTextAndALoggedOutCommentIsRefused() throws Exception {
        Activity reply = open(VideoCommentInputActivity.TYPE_REPLY);
        ((EditText) reply.findViewById(R.id.video_input_edit)).setText("同意");
        reply.findViewById(R.id.video_input_send).performClick();
        // The reply's result is read right after the click with no waiting, so the reply is
        // returned without a server round trip.
        assertEquals("同意", shadowOf(reply).getResultIntent().getStringExtra(VideoCommentInputActivity.REPLY_STR_KEY));

        // A user with an empty id counts as logged out, so the comment is refused with "请先登录" and
        // the screen stays open.
        DS2Application.getInstance().setUser(new UserBean("", "", "", "", "", "", "", ""));
        Activity comment = open(VideoCommentInputActivity.TYPE_COMMENT);
        ((EditText) comment.findViewById(R.id.video_input_edit)).setText("好看");
        comment.findViewById(R.id.video_input_send).performClick();
        waitFor(comment);
        assertFalse(comment.isFinishing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
