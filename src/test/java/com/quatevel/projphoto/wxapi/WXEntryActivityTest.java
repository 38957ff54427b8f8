/*
 * Registers a WeChat code and openid pair with the test cloud server, then logs in through
 * CloudTestServer.login with that code. It checks Constants, the single local user row marked
 * logged in, and the local team row against the records the server holds.
 */
package com.quatevel.projphoto.wxapi;

import android.app.Application;
import android.content.Context;

import com.quatevel.projphoto.CloudTestServer;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.standin.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat login: the auth response WeChat hands to WXEntryActivity logs the user in from the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    @Test
    public void authResponseLogsInWithUserAndTeamFromServer() throws Exception {
        CloudServer server = CloudTestServer.get();
        Context context = RuntimeEnvironment.getApplication();
        // The code has to be registered first so that the server can map code-1 to openid-1 during
        // login.
        server.registerWxCode("code-1", "openid-1");

        CloudTestServer.login(context, "code-1");

        assertTrue(Constants.isLogin);
        // The server assigns the uuid, so it is looked up by openid instead of being written into
        // the test.
        String uuid = server.getUserUuidByOpenid("openid-1");
        assertEquals(uuid, Constants.userUuid);
        List<User> users = DbUtils.getDbV2(context).userDao().findByIsLogin(1);
        // Exactly one local user row may be marked logged in.
        assertEquals(1, users.size());
        assertEquals(uuid, users.get(0).getUuid());
        // The first team the server lists for this user must exist locally as exactly one row.
        String teamUuid = server.getTeamUuids(uuid).get(0);
        List<Team> teams = DbUtils.getDbV2(context).teamDao().findByUuid(teamUuid);
        assertEquals(1, teams.size());
    }
}
