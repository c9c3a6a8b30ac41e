/*
 * Runs ApiRequester under Robolectric against a StandInServer started for each test, with both
 * base URLs pointed at it through system properties. Outcome collects each call's result and pumps
 * the main looper, because ServiceFactory delivers answers there. The tests walk each request key
 * and check that errors and unknown keys reach the callback as expected. They also trace balances
 * through coin adds and redeems, and check how device info is built and kept out of the log.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    /** What reached the callback: "result:<decoded answer>", "error:<message>", or null. */
    static final class Outcome implements ResultCallback {
        /**
         * Stays null until either callback runs; await and the tests read null as nothing arrived.
         */
        String text;

        @Override
        public void onResult(String response) {
            text = "result:" + PayloadCodec.decode(response);
        }

        @Override
        public void onError(String message) {
            text = "error:" + message;
        }

        Outcome await(long ms) throws InterruptedException {
            // Idles the main looper so posted callbacks run, then sleeps 5 ms, repeating until a
            // callback has set text or ms have passed; on timeout it returns with text still null.
            for (long end = System.currentTimeMillis() + ms; text == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            return this;
        }

        JSONObject answer() throws Exception {
            // The text doubles as the failure message, so a failed assertion shows what the error
            // outcome reported.
            assertTrue(text, text != null && text.startsWith("result:"));
            // Skips the 7 characters of "result:" to leave the decoded JSON.
            return new JSONObject(text.substring(7));
        }
    }

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("api.baseUrl", "http://localhost:" + server.port() + "/");
        System.setProperty("api.adBaseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests fall back to ServiceFactory's default URL.
        System.clearProperty("api.baseUrl");
        System.clearProperty("api.adBaseUrl");
    }

    private Outcome send(int key, String data, String token) throws Exception {
        Outcome outcome = new Outcome();
        // A null data string is passed on as null rather than encoded.
        new ApiRequester().sendRequest(context, outcome, key, data == null ? null : PayloadCodec.encode(data), token, false);
        return outcome.await(10000);
    }

    private JSONObject answer(int key, String data, String token) throws Exception {
        return send(key, data, token).answer();
    }

    private Outcome upload(String data, File file, String token) throws Exception {
        Outcome outcome = new Outcome();
        new ApiRequester().uploadFile(context, outcome, 1598, PayloadCodec.encode(data), file, token, false);
        return outcome.await(10000);
    }

    @Test
    public void everyKeyReachesTheServer() throws Exception {
        JSONObject signup = answer(1398, "email=a@b.c::password=x", null);
        assertEquals("1", signup.getString("status"));
        String token = signup.getString("token");
        // Logging in with the same fields returns the token that signup issued.
        assertEquals(token, answer(1298, "email=a@b.c::password=x", null).getString("token"));
        assertEquals("0", answer(1298, "email=other@b.c", null).getString("status"));
        // A second signup with an email already in use is refused.
        assertEquals("0", answer(1398, "email=a@b.c", null).getString("status"));

        // Key 1498 adds the amount, 7 here, and answers with the new balance; key 1798 then reads
        // the balance back.
        assertEquals(7, answer(1498, "title=Spin Bonus::amount=7::hax=1", token).getLong("balance"));
        assertEquals(7, answer(1798, null, token).getLong("balance"));
        assertEquals("7 coins added for Spin Bonus",
                answer(1698, null, token).getJSONArray("data").getJSONObject(0).getString("msg"));
        assertEquals(0, answer(1898, null, token).getJSONArray("data").length());
        assertEquals(1, answer(2098, null, token).getJSONArray("data").length());
        assertEquals(3, answer(2298, null, token).getJSONArray("data").length());
        assertTrue(answer(1998, null, null).getString("date").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(answer(2999, null, null).getString("date").matches("\\d\\d/\\d\\d/\\d{4}"));
        // Successive ad-id requests get successive ids, ad-1 then ad-2.
        assertEquals("ad-1", answer(2198, "app=wallet", null).getString("ad_id"));
        assertEquals("ad-2", answer(2198, "app=wallet", null).getString("ad_id"));
        assertEquals("Invalid token", answer(1798, null, "no-such-token").getString("msg"));
    }

    @Test
    public void failedConnectionGivesErrorAndUnknownKeyNeither() throws Exception {
        Outcome unknown = new Outcome();
        new ApiRequester().sendRequest(context, unknown, 4242, PayloadCodec.encode("a=b"), "t", false);
        // Key 4242 matches no request, so neither callback runs within 500 ms.
        assertEquals(null, unknown.await(500).text);
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves that port with no
        // listener, so the next request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.baseUrl", "http://localhost:" + closedPort + "/");
        assertTrue(send(1798, null, "t").text.startsWith("error:"));
        // While api.baseUrl points at the closed port, the upload ends in the generic error
        // message; with the live server the same missing file is accepted.
        assertEquals("error:Something went wrong. Please try again",
                upload("number=1::amount=1::method=0", new File("missing.png"), "t").text);
    }

    @Test
    public void coinsAddedShowInBalanceAndRedeemsAboveItAreRefused() throws Exception {
        String token = answer(1398, "number=9876543210", null).getString("token");
        answer(1498, "title=Spin Bonus::amount=9::hax=1", token);
        answer(1498, "title=Spin Bonus::amount=3::hax=1", token);
        // Two adds of 9 and 3 give 12, and the transactions list them in that order.
        assertEquals(12, answer(1798, null, token).getLong("balance"));
        JSONArray transactions = answer(2098, null, token).getJSONArray("data");
        assertEquals("9 3", transactions.getJSONObject(0).getLong("amount") + " " + transactions.getJSONObject(1).getLong("amount"));

        // Redeeming 13 from 12 is refused with status 0; redeeming 5 is accepted and leaves 12 - 5
        // = 7.
        JSONObject refused = answer(1598, "number=9876543210::amount=13::method=0", token);
        assertEquals("0", refused.getString("status"));
        assertEquals(7, answer(1598, "number=9876543210::amount=5::method=0", token).getLong("balance"));

        File proof = File.createTempFile("proof", ".png");
        Files.write(proof.toPath(), new byte[] {1, 2, 3, 4, 5, 6});
        // Uploaded redeems follow the same rule: 8 > 7 is refused, 4 leaves 3, then 1 with a
        // missing file leaves 2 and records a file size of zero.
        assertEquals("0", upload("number=9876543210::amount=8::method=0", proof, token).answer().getString("status"));
        assertEquals("1", upload("number=9876543210::amount=4::method=1", proof, token).answer().getString("status"));
        assertEquals("1", upload("number=9876543210::amount=1::method=1", new File("missing.png"), token).answer().getString("status"));

        JSONArray history = answer(1898, null, token).getJSONArray("data");
        // The two refused redeems leave no entry, so the history holds 5, 4 and 1 in that order.
        assertEquals(3, history.length());
        assertEquals("5 0 0", history.getJSONObject(0).getLong("amount") + " " + history.getJSONObject(0).getString("method") + " " + history.getJSONObject(0).getInt("file_size"));
        // The uploaded proof's 6 bytes and its file name are stored with the entry.
        assertEquals("4 1 6 " + proof.getName(), history.getJSONObject(1).getLong("amount") + " " + history.getJSONObject(1).getString("method")
                + " " + history.getJSONObject(1).getInt("file_size") + " " + history.getJSONObject(1).getString("file"));
        assertEquals("1 0", history.getJSONObject(2).getLong("amount") + " " + history.getJSONObject(2).getInt("file_size"));
        // 12 - 5 - 4 - 1 = 2.
        assertEquals(2, answer(1798, null, token).getLong("balance"));
        // Uploads check the token as well.
        assertEquals("Invalid token", upload("number=1::amount=1::method=0", proof, "forged").answer().getString("msg"));
    }

    @Test
    public void deviceInfoComesFromTheDeviceWithItsFallbacks() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "ab12");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        // Without the phone-state permission, imei takes a fixed fallback value instead of a
        // device id.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        // The fields are name=value pairs joined by ||, in the order name, model, imei, version,
        // udid, with udid taken from ANDROID_ID.
        assertEquals("name=Acme||model=X1||imei=3481156846581195||version=2.4.4||udid=ab12",
                ApiRequester.getDeviceInfo(context));

        shadowOf(telephony).setReadPhoneStatePermission(true);
        shadowOf(telephony).setDeviceId("356938035643809");
        // An empty manufacturer and a null model both become unknown.
        ShadowBuild.setManufacturer("");
        ShadowBuild.setModel(null);
        assertEquals("name=unknown||model=unknown||imei=356938035643809||version=2.4.4||udid=ab12",
                ApiRequester.getDeviceInfo(context));
        assertNotNull(Crypto.encrypt(ApiRequester.getDeviceInfo(context)));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Encryption under the fixed key gives the same output for the same text, so
            // re-encrypting the info reproduces the value that was sent; no log line may contain
            // it or the raw device id.
            assertFalse(item.msg, item.msg.contains("356938035643809") || item.msg.contains(Crypto.encrypt(ApiRequester.getDeviceInfo(context))));
        }
    }
}
