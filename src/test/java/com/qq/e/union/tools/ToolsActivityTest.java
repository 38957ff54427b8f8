/*
 * Opens the ad SDK's tools activity under Robolectric, with a local HttpServer that answers by
 * path: the info query returns member and app info, the feedback post returns a thanks message,
 * and anything else returns an empty object. Each request's URI and body are kept in order, so the
 * test can check what was sent. The server's URL reaches the tools through a system property, and
 * static ready flags are reset before each test. The release test leaves the app non-debuggable;
 * the debug test sets the flag, initialises and starts the SDK, and then goes from the tools
 * screen to the feedback form.
 */
package com.qq.e.union.tools;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.milavex.sdk.core.ConfigManagerTest.waitFor;

/** GDT's debug tools as a host opens them: refused in a release build; in a debug build the tool tabs and the feedback form, answered by this machine. */
@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
    private HttpServer server;
    /**
     * Server threads append to this list while the test reads it, hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startToolsServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().toString();
            // The URI and body are joined by a space, so a request with an empty body is stored
            // with a trailing space; the exact-match check on the info query depends on that.
            requests.add(path + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = (path.startsWith("/v2/query/info") ? "{\"ret\":0,\"data\":{\"memberinfo\":{\"qq\":\"10001\"},\"appinfo\":{\"app\":\"projphoto\"}}}"
                    : path.startsWith("/v2/add/qa") ? "{\"ret\":0,\"data\":\"thanks\"}" : "{}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        // The chained assignment sets all three static flags to false, so no readiness from an
        // earlier test carries over.
        ToolsActivity.initialized = BasicInfoFragment.basicInfoLoaded = MockPrefs.ready = false;
        // The property is set before any activity is built, so the tools send their calls to this
        // server.
        System.setProperty("gdt.tools.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void releaseBuildRefusesTools() {
        // The debuggable flag is not set in this test, so the activity is expected to finish at
        // once and show its refusal toast.
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class, new Intent()).setup().get();
        assertTrue(tools.isFinishing());
        assertEquals("非调试模式下，tools工具暂时不可用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugBuildShowsToolsAndSendsFeedback() throws Exception {
        // This sets FLAG_DEBUGGABLE on the application's info; without it the tools refuse to
        // open, as the release test shows.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The app id given here is the one expected later as the appid query parameter of the info
        // request.
        GDTAdSdk.initWithoutStart(RuntimeEnvironment.getApplication(), "1000000001");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            public void onStartSuccess() {
            }

            public void onStartFailed(Exception e) {
            }
        });
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class, new Intent()).setup().get();
        assertFalse(tools.isFinishing());
        assertEquals(3, ((TabLayout) tools.findViewById(R.id.tabLayout)).getTabCount());
        LinearLayout member = tools.findViewById(R.id.member_info_container);
        // The member rows appear only after the info query returns; waitFor idles the main looper
        // so the posted update can run.
        waitFor(() -> member.getChildCount() > 0);
        assertEquals("10001", ((TextView) member.getChildAt(0).findViewById(R.id.item_content)).getText().toString());
        assertEquals("true", MockPrefs.getValue("isInit"));
        // The whole request list is the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(requests.toString(), requests.contains("/v2/query/info?appid=1000000001 "));

        tools.findViewById(R.id.gdt_feedback_btn).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        // A submit with no text is expected to show a toast rather than post anything.
        feedback.findViewById(R.id.gdt_submit).performClick();
        assertEquals("请输入反馈内容后再提交！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.gdt_feedback_edit)).setText("水印很好用");
        ((RatingBar) feedback.findViewById(R.id.rating_bar)).setRating(4);
        feedback.findViewById(R.id.gdt_submit).performClick();
        // "thanks" is the data field of the server's answer, shown as a toast once the post
        // completes.
        waitFor(() -> "thanks".equals(ShadowToast.getTextOfLatestToast()));
        // The last recorded request should be the feedback post, with the typed text and the
        // rating in its JSON body.
        String sent = requests.get(requests.size() - 1);
        assertTrue(sent, sent.startsWith("/v2/add/qa ") && sent.contains("\"qa_desc\":\"水印很好用\"") && sent.contains("\"star\":4"));
    }
}
