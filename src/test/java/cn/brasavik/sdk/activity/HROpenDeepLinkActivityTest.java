/*
 * Drives the deep-link screen under Robolectric against a local HttpServer that records the query
 * string of each report, then checks the reported value and the intent the screen launches. setUp
 * registers a package-manager activity whose VIEW/BROWSABLE filter matches the link's scheme, so
 * the implicit intent has something to resolve to. open() starts the screen through its static
 * entry point, builds the activity from the intent that was started, and polls for the report. The
 * single test runs three signatures in turn on the same reports list, which open() clears each
 * time.
 */
package cn.brasavik.sdk.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;

import cn.brasavik.sdk.core.HRConfig;
import cn.brasavik.sdk.core.utils.OpenDeepLinkUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deep-link screen as the SDK starts it: the signature decides the dp-start report (1 verified, 2 not, 3 unreadable), the link opens only as a browsable intent, the app's answer reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class HROpenDeepLinkActivityTest {
    /**
     * The scheme here must match the filter's data scheme in setUp, or the browsable intent
     * resolves to nothing.
     */
    private static final String LINK = "projtest://open?id=7";
    private HttpServer server;
    /**
     * The server's handler thread writes to this list while the test thread reads it, so a
     * copy-on-write list keeps both sides consistent.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; open() reads it back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            reports.add(ex.getRequestURI().getQuery());
            // A 204 with length -1 sends no body, and close() ends the exchange so the client's
            // request completes.
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        ComponentName handler = new ComponentName("com.example.handler", "com.example.handler.Open");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("projtest");
        // The activity is registered before the filter is attached, because the filter call
        // expects an activity that is already known to the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @After
    public void stop() {
        // Zero delay frees the port at once, before the next test binds a new server.
        server.stop(0);
    }

    /** Opens the screen with a signature and returns the dp-start report's result; the opened intent goes to opened[0]. */
    private String open(String sign, Intent[] opened, HROpenDeepLinkActivity[] screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first keeps the previous open()'s report from being counted as this one's.
        reports.clear();
        HROpenDeepLinkActivity.startOpenDeepLinkActivity(app, LINK, sign,
                new String[]{"http://127.0.0.1:" + server.getAddress().getPort() + "/dp?r=__DP_SIGN__"});
        // The static starter launches through the application, so the started intent is taken from
        // there; building the activity with it gives the screen its extras.
        screen[0] = Robolectric.buildActivity(HROpenDeepLinkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        opened[0] = shadowOf(screen[0]).getNextStartedActivity();
        // Waits at most 100 × 50 ms = 5 s and leaves as soon as one report arrives; if none
        // arrives, the joined result is an empty string and the assertion fails.
        for (int i = 0; i < 100 && reports.isEmpty(); i++) Thread.sleep(50);
        return String.join(",", reports);
    }

    @Test
    public void signatureDecidesReportAndLinkOpensBrowsable() throws Exception {
        Intent[] opened = new Intent[1];
        HROpenDeepLinkActivity[] screen = new HROpenDeepLinkActivity[1];
        // The signature the screen should accept: the SHA-256 of the link followed by the init
        // UUID in UTF-8, base64-encoded with NO_WRAP so no line break is added.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((LINK + HRConfig.initUUID()).getBytes(StandardCharsets.UTF_8));
        Boolean[] answer = new Boolean[1];
        // The listener stores the boolean the screen reports once the launched app has answered.
        OpenDeepLinkUtil.getInstance().setJumpDeepLinkListener(res -> answer[0] = res);

        assertEquals("r=1", open(Base64.encodeToString(digest, Base64.NO_WRAP), opened, screen));
        assertEquals(LINK, opened[0].getDataString());
        assertTrue(opened[0].hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(opened[0].getComponent());
        // Feeding RESULT_OK back for the launched intent should make the screen report TRUE and
        // finish.
        shadowOf(screen[0]).receiveResult(opened[0], Activity.RESULT_OK, null);
        assertEquals(Boolean.TRUE, answer[0]);
        assertTrue(screen[0].isFinishing());

        // Bumping one byte keeps the string valid base64 of the same length while the digest no
        // longer matches, so the expected report is r=2.
        digest[0]++;
        assertEquals("r=2", open(Base64.encodeToString(digest, Base64.NO_WRAP), opened, screen));
        // The space and '!' keep this string from reading as base64, so the expected report is
        // r=3.
        assertEquals("r=3", open("not base64 !", opened, screen));
        // A failed or unreadable signature still opens the link, and it still goes out as an
        // implicit browsable intent.
        assertTrue(opened[0].hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(opened[0].getComponent());
    }
}
