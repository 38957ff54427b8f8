/*
 * Takes two photos through a full cloud round trip. While the team has no VIP, a three-second run
 * of UploadService must leave isRecordUpload at 0. After VIP is set and the service's static
 * lastTeamId is reset, both photos must reach isUpload 1, and the server's record and object must
 * match the local project and file. The test then imitates a fresh install: it closes the
 * database, clears DbUtils.roomDb, deletes the ProjPhoto tree and logs in again with a new code
 * that maps to the same openid. Finally it queues WaitingDownload rows of type 1 and then type 3
 * for DownloadService, and compares the downloaded bytes. waitFor and deleteAll are shared with
 * the retry test.
 */
package com.quatevel.projphoto;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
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

/**
 * Cloud upload and download: nothing leaves for an unpaid team; once the team is paid both photos go to OSS and
 * are marked uploaded; a fresh install of the same user then downloads the project and its photos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadServiceTest {

    @Test
    public void uploadWaitsForVipThenUploadsAndFreshInstallDownloads() throws Exception {
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-up", "openid-up");
        CloudTestServer.login(app, "code-up");
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        waitFor(() -> Constants.isServerLogin, 10);
        // The user's teams are fetched into Room before one is looked up by its server uuid. The
        // get(0) calls throw IndexOutOfBoundsException if nothing came down.
        MiscUtil.downloaadUserTeam(app);
        String teamUuid = server.getTeamUuids(Constants.userUuid).get(0);
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Team team = db.teamDao().findByUuid(teamUuid).get(0);

        JSONObject req = new JSONObject();
        req.put("teamUuid", teamUuid);
        req.put("name", "site");
        // The project is created on the server first, and its returned uuid becomes the local
        // row's uuid. The server records of the photos are checked against this uuid later.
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
        // The two files hold "jpeg 0" and "jpeg 1", so the byte comparisons below can tell the two
        // uploaded objects apart.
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
        // A fixed sleep is used instead of waitFor because the expected outcome is that nothing
        // happens, which can only be checked after waiting.
        Thread.sleep(3000);
        unpaid.destroy();
        // Only the first photo is checked. isRecordUpload 0 is the value it had before any service
        // ran.
        assertEquals(0, db.photoDao().findById(ids[0]).get(0).getIsRecordUpload());

        // The VIP expiry is one day ahead. The team is fetched again so that the local row
        // reflects the change.
        server.setTeamVip(teamUuid, new Date(System.currentTimeMillis() + 86400000L));
        MiscUtil.downloaadUserTeam(app);
        // UploadService keeps the VIP flags it read in statics until the app process restarts: start afresh
        java.lang.reflect.Field lastTeamId = UploadService.class.getDeclaredField("lastTeamId");
        lastTeamId.setAccessible(true);
        lastTeamId.setInt(null, 0);
        ServiceController<UploadService> paid = Robolectric.buildService(UploadService.class).startCommand(0, 1);
        // Both rows must reach isUpload 1 within 30 seconds. The assertion inside waitFor fails
        // otherwise.
        waitFor(() -> db.photoDao().findById(ids[0]).get(0).getIsUpload() == 1
                && db.photoDao().findById(ids[1]).get(0).getIsUpload() == 1, 30);
        paid.destroy();
        for (long id : ids) {
            Photo photo = db.photoDao().findById(id).get(0);
            // The server's record of each photo points back to the project by projUuid, and the
            // photo is looked up by the uuid the upload left in the local row.
            assertEquals(projUuid, server.getPhoto(photo.getUuid()).getString("projUuid"));
            assertArrayEquals(Files.readAllBytes(new File(photo.getFileName()).toPath()), server.getObject(photo.getUuid() + ".jpg"));
        }
        // The uuids are saved now because the second database can only find the photos by uuid.
        String[] uuids = {db.photoDao().findById(ids[0]).get(0).getUuid(), db.photoDao().findById(ids[1]).get(0).getUuid()};

        // a fresh install: new data dir, the same WeChat user logs in again
        DbUtils.getDbV2(app).close();
        java.lang.reflect.Field roomDb = DbUtils.class.getDeclaredField("roomDb");
        roomDb.setAccessible(true);
        roomDb.set(null, null);
        // deleteAll removes the ProjPhoto tree under external storage, children before their
        // parent.
        deleteAll(new File(android.os.Environment.getExternalStorageDirectory(), "ProjPhoto"));
        // The flag is cleared so that the waitFor below waits for the new login instead of passing
        // at once on the old value.
        Constants.isServerLogin = false;
        // The new code maps to the same openid as the first login.
        server.registerWxCode("code-up2", "openid-up");
        CloudTestServer.login(app, "code-up2");
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        waitFor(() -> Constants.isServerLogin, 10);
        MyRoomDatabase db2 = DbUtils.getDbV2(app);
        // The new database has no row for the uploaded photo yet, so any row that appears later
        // came from the download.
        assertEquals(0, db2.photoDao().findByUuid(uuids[0]).size());
        // project list (as a push message queues it), then the project's photos (as ProjectDownloadSelectionActivity queues them)
        WaitingDownload projects = new WaitingDownload();
        projects.setType(1);
        projects.setUserId(Constants.userId);
        projects.setCreateDate(new Date());
        db2.waitingDownloadDao().insert(projects);
        ServiceController<DownloadService> download = Robolectric.buildService(DownloadService.class).startCommand(0, 1);
        // Before the photo request is queued, the project list request must have created a local
        // row for the project uuid.
        waitFor(() -> db2.projectDao().findByUuid(projUuid).size() == 1, 30);
        WaitingDownload photos = new WaitingDownload();
        photos.setType(3);
        photos.setUserId(Constants.userId);
        photos.setProjUuid(projUuid);
        photos.setCreateUserUuid(Constants.userUuid);
        // The count of 2 matches the number of photos uploaded above.
        photos.setCnt(2);
        photos.setCreateDate(new Date());
        db2.waitingDownloadDao().insert(photos);
        // Appending "" turns a null file name into "null". This stops new File from throwing
        // NullPointerException while a row exists but its file name has not been filled in yet.
        waitFor(() -> db2.photoDao().findByUuid(uuids[0]).size() == 1 && db2.photoDao().findByUuid(uuids[1]).size() == 1
                && new File(db2.photoDao().findByUuid(uuids[1]).get(0).getFileName() + "").exists()
                && new File(db2.photoDao().findByUuid(uuids[0]).get(0).getFileName() + "").exists(), 40);
        download.destroy();
        for (String uuid : uuids) {
            // Each downloaded file must equal, byte for byte, the object the server stored under
            // the photo's uuid plus ".jpg".
            assertArrayEquals(server.getObject(uuid + ".jpg"), Files.readAllBytes(new File(db2.photoDao().findByUuid(uuid).get(0).getFileName()).toPath()));
        }
    }

    /**
     * Recursive delete. listFiles returns null for a plain file or a missing path, which ends the
     * recursion there. The results of delete are not checked.
     */
    static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteAll(c);
        f.delete();
    }

    /**
     * Checks the condition up to seconds × 10 times, sleeping 100 ms whenever it is false, and
     * stops as soon as it holds. It then evaluates the condition once more and asserts it. For
     * example, seconds 10 allows at most 100 sleeps, about 10 seconds. The condition runs on the
     * test thread and must tolerate repeated calls.
     */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
