/*
 * Runs TransactionDispatcher and TransactionUploader against a local StandInServer: transactions
 * are filtered by host, batched two at a time, uploaded over HTTP and read back from the server's
 * store. The server's base URL reaches ConfigManager through the server_url system property. That
 * property is set before the upload URL is built and is cleared in finally, so no other test sees
 * it. A second test points the uploader at a closed port and expects the transaction to stay
 * pending.
 */
package com.networkbench.agent.impl.net.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almemex.ds2.config.ConfigManager;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionUploaderTest {

    /**
     * Builds a minimal GET transaction; only the url and the status code are looked for in the
     * stored output.
     */
    private static NBSTransactionState transaction(String url, int status) {
        NBSTransactionState state = new NBSTransactionState();
        state.setUrl(url);
        state.setHttpMethod("GET");
        state.setStatusCode(status);
        state.setBytesReceived(1234);
        state.setDuration(56);
        return state;
    }

    @Test
    public void dispatchedTransactionsReachTheServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        try {
            URL upload = new URL(new URL(ConfigManager.getInstance().getServerUrl()), TransactionUploader.PATH);
            TransactionUploader uploader = new TransactionUploader(upload, 2, 10000);
            // Runs each dispatch at once; hosts on the exclude list are dropped.
            TransactionDispatcher dispatcher = new TransactionDispatcher(Runnable::run,
                    Collections.<String>emptyList(), Arrays.asList("ads.example.com"));
            // The uploader only sees what the dispatcher lets through after host filtering.
            dispatcher.addSink(uploader);
            uploader.start();
            dispatcher.dispatch(transaction("http://ads.example.com/a", 200));
            dispatcher.dispatch(transaction("http://api.example.com/home", 200));
            // The excluded host was dropped, so one of the two dispatches is buffered and the
            // batch of two is not yet full.
            assertEquals(1, uploader.size());
            dispatcher.dispatch(transaction("http://api.example.com/video", 404));
            // A full batch of two is uploaded.
            uploader.await(5, TimeUnit.SECONDS);
            // The wait gives the full batch time to upload before the uploader is stopped.
            uploader.stop();
            assertTrue(uploader.isDone());

            // The server's own listing of what it received; the \A delimiter makes Scanner return
            // the whole stream as one token.
            InputStream in = new URL(server.getBaseUrl() + "api/apm/transactions").openStream();
            String stored = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            // The 404 must appear as a JSON statusCode field, so the transaction is stored in
            // serialized form, not just counted.
            assertTrue(stored, stored.contains("http://api.example.com/home") && stored.contains("\"statusCode\":404"));
            assertTrue(stored, !stored.contains("ads.example.com"));
        } finally {
            System.clearProperty("server_url");
            server.stop();
        }
    }

    @Test
    public void failedUploadKeepsTransactions() throws Exception {
        // Nothing listens on port 9 of this machine.
        TransactionUploader uploader = new TransactionUploader(new URL("http://127.0.0.1:9" + TransactionUploader.PATH), 1, 1000);
        uploader.onTransaction(transaction("http://api.example.com/home", 200));
        uploader.flush();
        // The upload cannot connect, so the transaction stays pending instead of being dropped.
        assertEquals(1, uploader.getPending().size());
    }
}
