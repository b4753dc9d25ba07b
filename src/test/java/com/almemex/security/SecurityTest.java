/*
 * Covers the Rc4Cipher stream transform, LocationReporter's report of a location fix to the
 * StandInServer, VaktenAuthManager's signature check and token, and JsonResultParser's reading of
 * result JSON. The location test shares the LocationReporter singleton and one server across
 * several steps. tearDown therefore releases the reporter and stops the server if one was started.
 * Location fixes go through Robolectric's LocationManager shadow, and waitFor pumps the main
 * looper and fails the test if a condition is not met within about three seconds.
 */
package com.almemex.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Set only by the location test and null otherwise, hence the null check in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // The reporter is a singleton, so it is released after every test, whether or not the test
        // started it.
        LocationReporter.getInstance().release();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void rc4MatchesTheKnownVectorsBothWays() {
        Rc4Cipher cipher = new Rc4Cipher();
        cipher.setKey("Key".getBytes(StandardCharsets.US_ASCII));
        byte[] out = new byte[9];
        cipher.process("Plaintext".getBytes(StandardCharsets.US_ASCII), out);
        // BigInteger(1, out) reads the bytes as an unsigned number, and toString(16) drops leading
        // zero nibbles; neither expected value starts with one.
        assertEquals("bbf316e8d940af0ad3", new BigInteger(1, out).toString(16));
        byte[] back = new byte[9];
        // process runs again on the output without a new setKey and still gives back the
        // plaintext, so each call starts the keystream from the key afresh.
        cipher.process(out, back);
        assertEquals("Plaintext", new String(back, StandardCharsets.US_ASCII));

        // A new key replaces the old one for the next call.
        cipher.setKey("Secret".getBytes(StandardCharsets.US_ASCII));
        out = new byte[14];
        cipher.process("Attack at dawn".getBytes(StandardCharsets.US_ASCII), out);
        assertEquals("45a01f645fc35b383552544b9bf5", new BigInteger(1, out).toString(16));
    }

    @Test
    public void locationReportReachesTheServerAndRunsTheTask() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server_url", server.getBaseUrl());
        // u1 is known to the server, while the later request for nobody is answered with 401.
        server.users.put("u1", new JsonObject());
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled GPS provider are set up first so the reporter can get
        // location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final int[] runs = new int[1];
        final List<Message> failures = new ArrayList<Message>();
        // Collects failure messages; Message.obtain copies each one because the looper recycles
        // the original after handleMessage returns.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                failures.add(Message.obtain(msg));
            }
        };
        LocationReporter reporter = LocationReporter.getInstance();
        // Counts how many times the reporter runs the task after a successful report.
        NetworkTask task = new NetworkTask() {
            public void run() { runs[0]++; }
        };
        reporter.start(app, "app", "u1", "t1", handler, task);
        shadowOf(manager).simulateLocation(fix(31.22, 121.48));
        // One fix leads to one report and one task run. The address is the city followed by the
        // coordinates at four decimals: 31.22 becomes 31.2200.
        waitFor(() -> runs[0] == 1);
        assertEquals("上海市", reporter.getCity());
        assertEquals("上海市（31.2200, 121.4800）", reporter.getAddress());
        // One fresh fix is enough: updates stop.
        shadowOf(manager).simulateLocation(fix(39.9, 116.4));
        // The idle, sleep, idle sequence gives any second report time to arrive; a single
        // security/location request and a run count of one show the updates stopped.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertEquals(1, java.util.Collections.frequency(server.received, "security/location"));

        // Started elsewhere, then a fix in another city: each answer names its own place.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(39.9, 116.4));
        // start can be called again on the same reporter; it reports from the last known fix and
        // then follows the next update.
        reporter.start(app, "app", "u1", "t1", handler, task);
        waitFor(() -> runs[0] == 2);
        assertEquals("北京市（39.9000, 116.4000）", reporter.getAddress());
        shadowOf(manager).simulateLocation(fix(31.22, 121.48));
        waitFor(() -> runs[0] == 3);
        assertEquals("上海市（31.2200, 121.4800）", reporter.getAddress());

        // A user the server does not know: the failure reaches the handler with the server's code.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(22.5, 114.0));
        // This start passes a null task plus two place strings, so the run count stays at 3.
        reporter.start(app, "app", "nobody", "t1", handler, null, "前海", "深圳市");
        waitFor(() -> !failures.isEmpty());
        // The server's code becomes msg.what and the parsed AuthResult is msg.obj.
        assertEquals(401, failures.get(0).what);
        assertEquals("请先登录", ((AuthResult) failures.get(0).obj).getMessage());
        assertEquals(3, runs[0]);
    }

    @Test
    public void deviceAuthenticationHoldsOnlyForTheServersSignature() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        byte[] challenge = "challenge-7".getBytes(StandardCharsets.US_ASCII);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(challenge);
        byte[] signature = signer.sign();
        // verify receives only the modulus bytes, in the two's complement form toByteArray gives,
        // which may carry a leading zero byte.
        byte[] modulus = ((RSAPublicKey) keys.getPublic()).getModulus().toByteArray();

        VaktenAuthManager auth = VaktenAuthManager.getInstance(RuntimeEnvironment.getApplication());
        auth.setUserIdAndSecret("u1", "Key".getBytes(StandardCharsets.US_ASCII));
        auth.verify(challenge, signature, modulus);
        assertNotNull(auth.getToken());
        // The token is Base64 without line breaks; decrypting it with getSecret gives back the
        // challenge, so it is the challenge encrypted under the stored secret.
        byte[] token = android.util.Base64.decode(auth.getToken(), android.util.Base64.NO_WRAP);
        byte[] plain = new byte[token.length];
        Rc4Cipher cipher = new Rc4Cipher();
        cipher.setKey(auth.getSecret());
        cipher.process(token, plain);
        assertArrayEquals(challenge, plain);

        // Flipping one bit of the signature makes verify fail, and getToken is null afterwards
        // even though an earlier verify succeeded.
        signature[0] ^= 1;
        auth.verify(challenge, signature, modulus);
        assertNull(auth.getToken());
    }

    @Test
    public void parserReadsCodeAndMessageOrFlagsNonJson() {
        // The code arrives as a JSON string and comes back as an int; input that is not JSON gives
        // code -1 rather than an exception.
        AuthResult result = JsonResultParser.parseResult("{\"code\":\"401\",\"message\":\"请先登录\"}", null);
        assertEquals(401, result.getCode());
        assertEquals("请先登录", result.getMessage());
        assertEquals(-1, JsonResultParser.parseResult("<html>", null).getCode());
    }

    /**
     * A GPS fix stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Up to 150 rounds of idling and 20 ms sleeps, about three seconds. The final assertion makes
     * a timeout fail here rather than at a later check.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
