/*
 * Runs UploadService against the CloudServer from CloudTestServer, using a photo whose file does
 * not exist when the service first sees it. The test logs in through ServerLoginService, gives the
 * team VIP on the server and copies the team into Room with MiscUtil.downloaadUserTeam. It creates
 * the project through the HTTP API and mirrors it locally. Once the service has stored isUpload 2
 * for the photo, the test writes the file and adds a second photo to the same project. It then
 * advances the main looper one CHECK_INTERVAL per poll until both rows read 1. Finally it checks
 * that the server object holds the bytes that were written.
 */
package com.quatevel.projphoto;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.standin.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** A photo whose file is missing is marked failed (isUpload 2); once the file is back, the next pass through its project uploads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadServiceRetryTest {

    @Test
    public void failedUploadIsRetriedWhenTheFileIsBack() throws Exception {
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-retry", "openid-retry");
        CloudTestServer.login(app, "code-retry");
        // The login runs inside the service. waitFor polls the static Constants.isServerLogin for
        // up to 10 seconds, and Constants.userUuid is only read after that.
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        UploadServiceTest.waitFor(() -> Constants.isServerLogin, 10);
        String teamUuid = server.getTeamUuids(Constants.userUuid).get(0);
        // The VIP expiry is 86400000 ms, one day, from now. It is set on the server before
        // downloaadUserTeam so that the local team row is fetched afterwards.
        server.setTeamVip(teamUuid, new Date(System.currentTimeMillis() + 86400000L));
        MiscUtil.downloaadUserTeam(app);
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Team team = db.teamDao().findByUuid(teamUuid).get(0);

        JSONObject req = new JSONObject();
        req.put("teamUuid", teamUuid);
        req.put("name", "site");
        Project project = new Project();
        // The server assigns the project uuid and returns it inside the dataSource object. The
        // local row stores that same uuid.
        project.setUuid(JSONObject.parseObject(HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", req.toJSONString()))
                .getJSONObject("dataSource").getString("uuid"));
        project.setName("site");
        project.setTeamId(team.getId());
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);
        // The fresh temporary directory contains no photo.jpg yet, so the service's first attempt
        // on this row finds no file to read.
        File file = new File(Files.createTempDirectory("retry").toFile(), "photo.jpg");
        long id = db.photoDao().insertPhotos(photo(file, projId, team));
        Constants.uploadNetwork = 1;

        ServiceController<UploadService> upload = Robolectric.buildService(UploadService.class).startCommand(0, 1);
        // Allows up to 30 seconds, which is 300 polls, for the service to store isUpload 2 on the
        // photo whose file is missing.
        UploadServiceTest.waitFor(() -> db.photoDao().findById(id).get(0).getIsUpload() == 2, 30);
        // These are the exact bytes that the last assertion expects to find on the server.
        Files.write(file.toPath(), "jpeg".getBytes());
        // the next photo taken in the project brings the upload back to it
        File next = new File(file.getParentFile(), "next.jpg");
        Files.write(next.toPath(), "next".getBytes());
        long nextId = db.photoDao().insertPhotos(photo(next, projId, team));
        // the service's next passes come every CHECK_INTERVAL of the (Robolectric) clock
        UploadServiceTest.waitFor(() -> {
            // Each poll first runs one CHECK_INTERVAL of delayed main-looper work and then reads
            // both rows. With 40 seconds that allows up to 400 intervals.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.CHECK_INTERVAL));
            return db.photoDao().findById(id).get(0).getIsUpload() == 1 && db.photoDao().findById(nextId).get(0).getIsUpload() == 1;
        }, 40);
        // The service is stopped before the server is checked, so no later pass runs during the
        // assertion.
        upload.destroy();
        // The row had no uuid set when it was inserted, so the uuid is read back from the database
        // after the upload. The server object key is that uuid plus ".jpg".
        assertArrayEquals("jpeg".getBytes(), server.getObject(db.photoDao().findById(id).get(0).getUuid() + ".jpg"));
    }

    /**
     * Builds an unsaved Photo for the given file, project and team, owned and created by
     * Constants.userId. It is used for both inserts, so the two rows differ only in their file.
     */
    private static Photo photo(File file, long projId, Team team) {
        Photo photo = new Photo();
        photo.setFileName(file.getPath());
        photo.setProjId(projId);
        photo.setTeamId(team.getId());
        photo.setUserId(Constants.userId);
        photo.setCreateUserId(Constants.userId);
        return photo;
    }
}
