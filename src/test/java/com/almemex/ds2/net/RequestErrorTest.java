package com.almemex.ds2.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.request.RequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.StandInServer;

/**
 * A request that fails reaches its callback's error, then finished: with the server's message
 * for an error answer, and with the failure for a server that cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorTest {

    @Test
    public void errorAnswerAndUnreachableServerGoToError() throws Exception {
        StandInServer server = StandInServer.start(0);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("token", "no-such-token");
        // The unknown token makes the server answer with an error, and its message must reach
        // error as the exception's message.
        Recorder answer = send(new RequestBuilder(server.getBaseUrl() + "xwf/list").setParams(params));
        assertEquals("令牌无效", answer.error.getMessage());
        server.stop();

        // The same URL after stop, so the connection itself fails.
        Recorder unreachable = send(new RequestBuilder(server.getBaseUrl() + "xwf/list").setParams(params));
        assertNotNull(unreachable.error);
    }

    private Recorder send(RequestBuilder builder) throws InterruptedException {
        Recorder recorder = new Recorder();
        RequestManager.getInstance().execute(builder.getRequest(), recorder);
        // Sleeps and then idles the main looper, for up to about 10 seconds, so callbacks posted
        // from the network side can run; the assertion below fails if finished never came.
        for (int i = 0; i < 200 && !recorder.finished; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, recorder.finished);
        return recorder;
    }

    /**
     * Keeps only what error and finished report; XWFBean is the type the response would be parsed
     * into.
     */
    private static class Recorder extends ResponseCallback {
        Throwable error;
        boolean finished;

        Recorder() {
            super(XWFBean.class);
        }

        @Override
        public void error(Throwable ex, String onlyTag, String responseStr) {
            error = ex;
        }

        @Override
        public void finished() {
            finished = true;
        }
    }
}
