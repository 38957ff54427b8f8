package com.quatevel.projphoto;

import android.app.Application;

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
import java.util.Date;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cloud upload: nothing leaves for an unpaid team; once the team is paid both photos go to OSS and are marked uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadServiceTest {

    @Test
    public void uploadWaitsForVipThenUploadsPhotos() throws Exception {
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-up", "openid-up");
        CloudTestServer.login(app, "code-up");
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        waitFor(() -> Constants.isServerLogin, 10);
        MiscUtil.downloaadUserTeam(app);
        String teamUuid = server.getTeamUuids(Constants.userUuid).get(0);
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Team team = db.teamDao().findByUuid(teamUuid).get(0);

        JSONObject req = new JSONObject();
        req.put("teamUuid", teamUuid);
        req.put("name", "site");
        String projUuid = JSONObject.parseObject(HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", req.toJSONString()))
                .getJSONObject("dataSource").getString("uuid");
        Project project = new Project();
        project.setUuid(projUuid);
        project.setName("site");
        project.setTeamId(team.getId());
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), ("jpeg " + i).getBytes());
            Photo photo = new Photo();
            photo.setFileName(file.getPath());
            photo.setProjId(projId);
            photo.setTeamId(team.getId());
            photo.setUserId(Constants.userId);
            photo.setCreateUserId(Constants.userId);
            ids[i] = db.photoDao().insertPhotos(photo);
        }
        Constants.uploadNetwork = 1;

        ServiceController<UploadService> unpaid = Robolectric.buildService(UploadService.class).startCommand(0, 1);
        Thread.sleep(3000);
        unpaid.destroy();
        assertEquals(0, db.photoDao().findById(ids[0]).get(0).getIsRecordUpload());

        server.setTeamVip(teamUuid, new Date(System.currentTimeMillis() + 86400000L));
        MiscUtil.downloaadUserTeam(app);
        // UploadService keeps the VIP flags it read in statics until the app process restarts: start afresh
        java.lang.reflect.Field lastTeamId = UploadService.class.getDeclaredField("lastTeamId");
        lastTeamId.setAccessible(true);
        lastTeamId.setInt(null, 0);
        ServiceController<UploadService> paid = Robolectric.buildService(UploadService.class).startCommand(0, 1);
        waitFor(() -> db.photoDao().findById(ids[0]).get(0).getIsUpload() == 1
                && db.photoDao().findById(ids[1]).get(0).getIsUpload() == 1, 30);
        paid.destroy();
        for (long id : ids) {
            Photo photo = db.photoDao().findById(id).get(0);
            assertEquals(projUuid, server.getPhoto(photo.getUuid()).getString("projUuid"));
            assertArrayEquals(Files.readAllBytes(new File(photo.getFileName()).toPath()), server.getObject(photo.getUuid() + ".jpg"));
        }
    }

    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
