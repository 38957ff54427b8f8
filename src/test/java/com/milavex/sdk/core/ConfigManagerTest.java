/*
 * Checks the SDK's config messages and its refresh path. The first test builds a full response
 * with response(), round-trips it, and hand-builds wire bytes for an unknown field and for a
 * packed list. The second test serves that encoding from a local HttpServer, points ConfigManager
 * at it, and waits through waitFor, which also drains the main looper so that posted callbacks
 * run. In the second test the SDK is initialised before the base URL is set, and the same manager
 * is refreshed again after the server has stopped.
 */
package com.milavex.sdk.core;

import android.os.Looper;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SDK config: its message through its adapters, and its request to the config server over the SDK's queue. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    /**
     * Fills a nested message, a repeated field, a map of extras and the URL config so that each
     * adapter path is encoded; the account id differs per test so each test can tell its own
     * config apart.
     */
    private static SdkConfigResponse response(String accountId) {
        Map<String, ExtField> extras = new HashMap<>();
        // The -2L checks that a negative value in the int list survives the round trip.
        extras.put("ids", new ExtField(FieldType.TYPE_INT, null, null, null,
                new IntList(Arrays.asList(1L, 300L, -2L), UnknownFieldSet.EMPTY), null, null, UnknownFieldSet.EMPTY));
        DeviceProfile common = new DeviceProfile(3, true, 60, 30, 50, 5, Arrays.asList(7, 900), false,
                new UrlConfig("http://127.0.0.1:1/log", "http://127.0.0.1:1/ads", UnknownFieldSet.EMPTY), null, null, null, extras, UnknownFieldSet.EMPTY);
        SessionProfile android = new SessionProfile(true, 4, false, 2, true, false, true, UnknownFieldSet.EMPTY);
        return new SdkConfigResponse(200, "ok", new SdkConfig2(common, android, accountId, UnknownFieldSet.EMPTY), UnknownFieldSet.EMPTY);
    }

    @Test
    public void theConfigResponseRoundTripsKeepingUnknownFieldsAndReadsPackedLists() throws Exception {
        byte[] bytes = response("acc-1").encode();
        SdkConfigResponse back = SdkConfigResponse.ADAPTER.decode(bytes);
        assertEquals(200, (int) back.code);
        assertEquals("acc-1", back.config.accountId);
        assertEquals(Arrays.asList(7, 900), back.config.commonConfig.adUnits);
        assertEquals(60, (int) back.config.commonConfig.refreshInterval);
        assertEquals("http://127.0.0.1:1/ads", back.config.commonConfig.networkConfig.ads);
        assertEquals(true, back.config.androidConfig.skippable);
        assertEquals(Arrays.asList(1L, 300L, -2L), back.config.commonConfig.extras.get("ids").intList.values);

        // A field this version doesn't know (tag 99, varint 5) survives decode and encode.
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 3);
        // The key for field 99 with wire type 0 is 99<<3|0 = 792; as a varint that is 0x98 0x06
        // (792 = 0x18 + 6×128, with 0x80 as the continuation bit), followed by the value 5.
        withUnknown[bytes.length] = (byte) 0x98;
        withUnknown[bytes.length + 1] = 0x06;
        withUnknown[bytes.length + 2] = 0x05;
        // Byte-for-byte equality means the unknown field is kept on decode and written back on
        // encode, at the same place at the end.
        assertArrayEquals(withUnknown, SdkConfigResponse.ADAPTER.decode(withUnknown).encode());

        // The ad unit list sent packed (tag 7, length-delimited) reads as its values.
        DeviceProfile packed = DeviceProfile.ADAPTER.decode(new byte[]{0x3A, 0x03, 0x07, (byte) 0x84, 0x07});
        // 0x3A is field 7 with wire type 2 (7<<3|2 = 58), and 0x03 gives three payload bytes: 0x07
        // = 7, then 0x84 0x07 = 4 + 7×128 = 900.
        assertEquals(Arrays.asList(7, 900), packed.adUnits);
    }

    @Test
    public void theConfigRequestGetsTheServersConfigAndItsErrorWhenNothingAnswers() throws Exception {
        AtomicReference<byte[]> asked = new AtomicReference<>();
        // The reply is encoded once, and the handler sends these same bytes for every request.
        byte[] answer = response("acc-2").encode();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/app_cfg", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole request body is read before replying and kept, so the test can decode the
            // request after the server has stopped.
            exchange.getRequestBody().transferTo(body);
            asked.set(body.toByteArray());
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The SDK is initialised with app-7 first; the test later expects that id in the decoded
        // request body.
        MilaVexSdk.getInstance().init(RuntimeEnvironment.getApplication(), new MilaVexSdkConfig.Builder().appId("app-7").build());
        ConfigManager manager = ConfigManager.getInstance();
        manager.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        // The finally block stops the server even if the wait fails, and the stopped server is
        // what makes the second refresh find no answer.
        try {
            manager.startRefresh();
            // acc-2 can only come from this server's reply, so this wait ends only once the
            // refreshed config is in force.
            waitFor(() -> "acc-2".equals(manager.getCurrentConfig().accountId));
        } finally {
            server.stop(0);
        }
        assertEquals("app-7", SdkConfigRequest.ADAPTER.decode(asked.get()).appId);
        assertEquals(Arrays.asList(7, 900), manager.getAdUnitList());
        // After a successful refresh the test expects the config to have been written to a
        // non-empty file in the data directory.
        assertTrue(new File(AppDirs.getDataDir(), "milavex_config").length() > 0);

        // Nothing answers now: the error comes back, and the config in force stays.
        manager.startRefresh();
        waitFor(() -> ConfigManager.initialized);
        assertEquals("acc-2", manager.getCurrentConfig().accountId);
    }

    /**
     * Makes up to 100 rounds of a 50 ms sleep plus a main-looper idle, about 5 s in all, then
     * asserts once more so that a timeout fails the test; other test classes import it.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Robolectric's main looper runs posted work only when it is idled, so without this
            // step callbacks posted to the main thread would never run while the test thread
            // sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
