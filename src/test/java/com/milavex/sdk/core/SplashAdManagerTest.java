/*
 * Exercises the splash ad load against a local HttpServer acting as the ad endpoint, which records
 * the last request body and counts hits. The per-test answer field decides each reply: left null,
 * the handler closes without responding; set, it replies 200 with those bytes and a cp header.
 * Setup initialises the SDK and points ConfigManager at the server before each test, and teardown
 * stops the server and clears the app's config map and database. load() builds a splash ad whose
 * only non-empty callback stores the load failure, and the tests wait on that with waitFor.
 */
package com.milavex.sdk.core;

import android.content.Intent;
import android.os.Looper;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.MilaVexSdkConfig;
import com.milavex.sdk.api.SplashAd;
import com.milavex.sdk.api.SplashAdListener;
import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.SplashActivity;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.milavex.sdk.core.ConfigManagerTest.waitFor;

/** The MilaVex splash: its request through the SDK's loader to the ad server on this machine, the failure that ends it, and the request limit. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {
    private HttpServer server;
    /**
     * The handler runs on the server's thread while the tests read on their own thread, so both
     * values are atomics.
     */
    private final AtomicReference<byte[]> asked = new AtomicReference<>();
    private final AtomicInteger hits = new AtomicInteger();
    /** What the ad server answers: null closes the connection without an answer. */
    private byte[] answer;

    @Before
    public void adServerHere() throws Exception {
        // This runs before each test, so every load starts from an SDK initialised with app-1 and
        // a base URL pointing at this server.
        MilaVexSdk.getInstance().init(RuntimeEnvironment.getApplication(), new MilaVexSdkConfig.Builder().appId("app-1").build());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/ad_get", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            asked.set(body.toByteArray());
            hits.incrementAndGet();
            // With no answer set, no status line is sent before close(), so the client sees the
            // connection end without a response.
            if (answer != null) {
                exchange.getResponseHeaders().add("cp", "1");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
            }
            exchange.close();
        });
        server.start();
        ConfigManager.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        // The config map is static, so it is cleared here, and the database is closed, to keep one
        // test's entries out of the next.
        MiscUtil.appConfMap.clear();
        DbUtils.close();
    }

    @Test
    public void theColdStartSplashAsksTheAdServerAndGoesHomeWhenNothingAnswers() throws Exception {
        AppConfsV2 conf = new AppConfsV2();
        conf.setKeyName("ad_name_arr_bidding");
        conf.setKeyValue("ydjj");
        // This puts ydjj under ad_name_arr_bidding; the test's last assertion looks up a failure
        // logged under that same name.
        MiscUtil.appConfMap.put("ad_name_arr_bidding", conf);
        // A returning user's cold start: the agreement was accepted, so the app's start sets up the ad SDKs (MilaVex on by default).
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        // onCreate is called again after isFirst is set to false, so the app's start runs along
        // the returning-user path.
        RuntimeEnvironment.getApplication().onCreate();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 90 rounds, each with 50 ms of real time and 100 ms of looper time, until the
        // splash starts its next screen.
        for (int i = 0; i < 90 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());

        // asked holds the body of the last request, which here is the one the splash sent.
        BidRequest request = BidRequest.ADAPTER.decode(asked.get());
        assertEquals("11001980", ((AdRequestParams) request.imp.get(0)).desc);
        assertEquals("YOUR_MILAVEX_APP_ID", request.app.id);
        // The failed load must leave at least one failure row for ydjj dated today.
        assertFalse(DbUtils.getDbV2(RuntimeEnvironment.getApplication()).adFailLogDao().findByAdNameAndToday("ydjj").isEmpty());
    }

    @Test
    public void aBidResponseWithAnErrorCodeFailsTheLoadWithThatCode() throws Exception {
        BidResponse response = new BidResponse("req-1", "", null, 0, 0, 40001, UnknownFieldSet.EMPTY);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, so toByteArray is read only after the try
        // block ends; read earlier, the bytes would be incomplete.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(response.encode());
        }
        answer = zipped.toByteArray();
        AtomicReference<AdError> failed = new AtomicReference<>();
        load("slot-code", failed);
        waitFor(() -> failed.get() != null);
        // AdError values are shared constants, so the test compares them by identity.
        assertSame(AdError.ERROR_AD_REQUEST, failed.get());
        // The server's error code 40001 must show up at the start of the failure message.
        assertTrue(failed.get().getMessage().startsWith("code:40001"));
    }

    @Test
    public void aSlotAtItsDailyLimitIsRefusedUntilTheNextDay() throws Exception {
        // 86 400 000 ms is one day, so this timestamp falls on the previous day.
        long yesterday = System.currentTimeMillis() - 86400000L;
        // reqTimes equals reqLimit with today's timestamp, so the slot is at its limit; the test
        // expects a refusal without any request, which is why hits stays 0.
        ConfigKeys.putString("req_limit_slot-limit", new JSONObject().put("reqTimes", 2).put("reqLimit", 2).put("reqTs", System.currentTimeMillis()).toString());
        AtomicReference<AdError> failed = new AtomicReference<>();
        load("slot-limit", failed);
        waitFor(() -> failed.get() != null);
        assertSame(AdError.ERROR_AD_LOAD_FAIL_REQLIMIT, failed.get());
        assertEquals(0, hits.get());

        // The same counts stamped yesterday should let the request go out; answer is null, so the
        // load fails with a network error instead of the limit.
        ConfigKeys.putString("req_limit_slot-limit", new JSONObject().put("reqTimes", 2).put("reqLimit", 2).put("reqTs", yesterday).toString());
        failed.set(null);
        load("slot-limit", failed);
        waitFor(() -> failed.get() != null);
        assertSame(AdError.ERROR_AD_NETWORK, failed.get());
        assertTrue(hits.get() > 0);
        // After the new day's request, reqTimes reads 1: the count started over and includes this
        // request.
        assertEquals(1, new JSONObject(RequestLimitStore.getInstance().getLimitInfo("slot-limit")).getInt("reqTimes"));
    }

    private static void load(String codeId, AtomicReference<AdError> failed) {
        // Only onSplashAdLoadFail does anything; the other callbacks are required by the interface
        // and left empty.
        new SplashAd(new AdRequest.Builder().setCodeId(codeId).build(), new SplashAdListener() {
            public void onAdLoadSuccess() {
            }

            public void onAdCacheSuccess() {
            }

            public void onSplashAdLoadFail(AdError adError) {
                failed.set(adError);
            }

            public void onSplashAdClose(boolean isSkip) {
            }

            public void onSplashAdShow() {
            }

            public void onSplashAdClick() {
            }

            public void onSplashAdShowError(AdError adError) {
            }
        }, 3000).loadAd();
    }
}
