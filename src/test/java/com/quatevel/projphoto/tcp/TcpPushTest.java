/*
 * Logs a user in against the test cloud server and runs ServerLoginService until
 * Constants.isServerLogin is set. Because the plain Application in Config skips the app's own
 * start-up, the test opens the TCP channel itself. For each push type it counts the queued
 * downloads of the matching type, pushes until one client receives the message, and waits for the
 * count to rise by one. Finally it waits until the server has received a message of type 2003
 * back.
 */
package com.quatevel.projphoto.tcp;

import android.app.Application;

import com.quatevel.projphoto.CloudTestServer;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ServerLoginService;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.standin.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static com.quatevel.projphoto.UploadServiceTest.waitFor;

/** A push over the TCP channel after login queues a download of the type the message names, and is echoed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TcpPushTest {

    @Test
    public void pushesQueueDownloads() throws Exception {
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-push", "openid-push");
        CloudTestServer.login(app, "code-push");
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        waitFor(() -> Constants.isServerLogin, 10);
        // as MyApplication.onCreate starts the push channel
        TcpClient.getInstance().init(Constants.TCP_SERVER_HOST, Constants.TCP_SERVER_PORT, app);
        // Each pair is a push message type and the waiting-download type it should queue: 2001
        // gives 0, 2002 gives 1, 2003 gives 5.
        int[][] pushAndType = {{2001, 0}, {2002, 1}, {2003, 5}};
        for (int[] p : pushAndType) {
            // The count is taken before the push, so a download that was already queued cannot
            // satisfy the wait below.
            long before = queued(p[1]);
            int sent = 0;
            // pushMessage returns 0 until the client has connected, so the push is retried up to
            // 100 times, 100 ms apart, for about 10 seconds.
            for (int i = 0; i < 100 && sent == 0; i++, Thread.sleep(100)) {
                sent = server.pushMessage(Constants.userUuid, p[0], "{}", null);
            }
            assertEquals(1, sent);
            // Passes only when exactly one new download of the matching type appears.
            waitFor(() -> queued(p[1]) == before + 1, 10);
        }
        waitFor(() -> server.getReceivedMessages().stream().anyMatch(m -> m.getHead().getMsgType() == 2003), 10);
    }

    /**
     * Queries the database on every call, so waitFor polls fresh counts for the user in
     * Constants.userId.
     */
    private static long queued(int type) {
        return DbUtils.getDbV2(RuntimeEnvironment.getApplication()).waitingDownloadDao().findByUserId(Constants.userId)
                .stream().filter(w -> w.getType() == type).count();
    }
}
