/*
 * Test helper shared across test classes. It provides a lazily started CloudServer shared by the
 * whole JVM, and a login helper that replays WeChat's authorization reply into WXEntryActivity so
 * the app's own login path runs.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatevel.projphoto.wxapi.WXEntryActivity;
import com.quatevel.standin.server.CloudServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;

import java.net.URI;

/** The cloud stand-in for tests (one per test JVM, on the port of projphoto.server) and WeChat's side of the login. */
public class CloudTestServer {
    private static CloudServer server;

    /**
     * Synchronized, so concurrent callers start at most one server. With projphoto.server unset,
     * the port is 20000 plus pid mod 20000, in 20000–39999; pid 54321 gives 14321, so port 34321.
     * The URL is kept in the property so later reads match the port the server listens on.
     */
    public static synchronized CloudServer get() throws Exception {
        if (server == null) {
            if (System.getProperty("projphoto.server") == null) {
                System.setProperty("projphoto.server", "http://127.0.0.1:" + (20000 + (int) (ProcessHandle.current().pid() % 20000)) + "/");
            }
            server = new CloudServer().start(URI.create(System.getProperty("projphoto.server")).getPort());
        }
        return server;
    }

    /** Hands WXEntryActivity the auth response WeChat sends back after the user agrees. */
    public static void login(Context context, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, and the code is the one the server was told
        // to map to an openid.
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(context, WXEntryActivity.class).putExtras(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", 0x28000000);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", 1);
        Constants.dbInit = true;
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }
}
