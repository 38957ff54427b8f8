/*
 * Robolectric test that a team without a valid VIP cannot open the cloud album from the project
 * screen. It logs in against the local cloud server through the WeChat callback and waits for
 * ServerLoginService to finish. It then pulls the user's teams into Room and ties a new uploaded
 * project to the first team. Next it opens ProgressActivity, clicks its private more button
 * through reflection and picks the fourth popup entry, expecting a toast and no started activity.
 */
package com.quatevel.projphoto;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.standin.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The project screen's "云盘相册" menu item refuses an unpaid team: "VIP已过期！", and the cloud album is not opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudAlbumVipTest {

    @Test
    public void unpaidTeamGetsNoCloudAlbum() throws Exception {
        // The WeChat code is mapped to an openid on the server before the login below hands that
        // code over.
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-vip", "openid-vip");
        CloudTestServer.login(app, "code-vip");
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        UploadServiceTest.waitFor(() -> Constants.isServerLogin, 10);
        MiscUtil.downloaadUserTeam(app);
        // No VIP date is ever set for this team, unlike in CloudAllPhotoActivityTest, so its
        // isVipValid comes back 0.
        Team team = DbUtils.getDbV2(app).teamDao().findByUuid(server.getTeamUuids(Constants.userUuid).get(0)).get(0);
        assertEquals(0, (int) team.getIsVipValid());
        Project project = new Project();
        project.setUuid("proj-vip");
        project.setName("site");
        project.setIsUpload(1);
        project.setTeamId(team.getId());
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        long projId = DbUtils.getDbV2(app).projectDao().insertProjects(project);

        Intent intent = new Intent(app, ProgressActivity.class).putExtra("projId", "" + projId).putExtra("projName", "site");
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();
        // moreView is a private field, so it is read through reflection in order to click it.
        java.lang.reflect.Field more = ProgressActivity.class.getDeclaredField("moreView");
        more.setAccessible(true);
        ((View) more.get(activity)).performClick();
        // top project: share, download, export, cloud album, ...
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(3).performClick();
        // Runs the queued click handling on the main looper before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VIP已过期！", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows that the refusal opened no screen, the cloud album
        // included.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
