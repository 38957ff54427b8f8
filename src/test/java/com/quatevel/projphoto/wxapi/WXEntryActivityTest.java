package com.quatevel.projphoto.wxapi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.standin.server.CloudServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat login: the auth response WeChat hands to WXEntryActivity logs the user in from the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {
    static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("projphoto.server") == null) {
            System.setProperty("projphoto.server", "http://127.0.0.1:" + (20000 + (int) (ProcessHandle.current().pid() % 20000)) + "/");
        }
        server = new CloudServer().start(URI.create(System.getProperty("projphoto.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void authResponseLogsInWithUserAndTeamFromServer() {
        Context context = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-1", "openid-1");
        Constants.dbInit = true;

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(context, WXEntryActivity.class).putExtras(bundle);
        // what WeChat adds to the intent it sends back
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", 0x28000000);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", 1);

        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();

        assertTrue(Constants.isLogin);
        String uuid = server.getUserUuidByOpenid("openid-1");
        assertEquals(uuid, Constants.userUuid);
        List<User> users = DbUtils.getDbV2(context).userDao().findByIsLogin(1);
        assertEquals(1, users.size());
        assertEquals(uuid, users.get(0).getUuid());
        String teamUuid = server.getTeamUuids(uuid).get(0);
        List<Team> teams = DbUtils.getDbV2(context).teamDao().findByUuid(teamUuid);
        assertEquals(1, teams.size());
    }
}
