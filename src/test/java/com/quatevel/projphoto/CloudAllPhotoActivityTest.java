/*
 * Robolectric test that the cloud album screen lists what was uploaded to a project. After the
 * WeChat-callback login and ServerLoginService, it gives the user's first team a VIP that ends a
 * day from now. It creates a cloud project by posting to safe/project and mirrors it in Room under
 * the returned uuid. It then posts two photo records and reports them through
 * safe/notifyUploadFile. Last, it opens the album with that projUuid and polls the activity's
 * objArr until both photo uuids show up.
 */
package com.quatevel.projphoto;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.standin.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cloud album of a project (opened with the projUuid the project screen passes) lists the photos uploaded to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudAllPhotoActivityTest {

    @Test
    public void listsUploadedPhotos() throws Exception {
        CloudServer server = CloudTestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        server.registerWxCode("code-album", "openid-album");
        CloudTestServer.login(app, "code-album");
        Robolectric.buildService(ServerLoginService.class).startCommand(0, 1);
        UploadServiceTest.waitFor(() -> Constants.isServerLogin, 10);
        String teamUuid = server.getTeamUuids(Constants.userUuid).get(0);
        // 86400000 ms is one day, so the team's VIP stays valid through the test; the team is
        // downloaded into Room only after this change.
        server.setTeamVip(teamUuid, new Date(System.currentTimeMillis() + 86400000L));
        MiscUtil.downloaadUserTeam(app);

        JSONObject req = new JSONObject();
        req.put("teamUuid", teamUuid);
        req.put("name", "site");
        // The reply's dataSource.uuid is the new cloud project's id, used both for the local row
        // and inside each photo record.
        String projUuid = JSONObject.parseObject(HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", req.toJSONString()))
                .getJSONObject("dataSource").getString("uuid");
        Project project = new Project();
        project.setUuid(projUuid);
        project.setName("site");
        DbUtils.getDbV2(app).projectDao().insertProjects(project);
        List<String> uuids = new ArrayList<>();
        JSONArray uploaded = new JSONArray();
        // Each record gets uuid photo-0 or photo-1 and a createDate on a different day derived
        // from i. Each is posted on its own, then all are sent together in one notifyUploadFile
        // call.
        for (int i = 0; i < 2; i++) {
            JSONObject photo = new JSONObject();
            photo.put("uuid", "photo-" + i);
            photo.put("projUuid", projUuid);
            photo.put("createDate", "2026-01-0" + (i + 1) + " 10:00:00");
            HttpUtils.post(Constants.CLOUD_API_URL + "safe/photo", photo.toJSONString());
            uploaded.add(photo);
            uuids.add("photo-" + i);
        }
        HttpUtils.post(Constants.CLOUD_API_URL + "safe/notifyUploadFile", uploaded.toJSONString());

        Intent intent = new Intent(app, CloudAllPhotoActivity_.class).putExtra("projUuid", projUuid);
        CloudAllPhotoActivity album = Robolectric.buildActivity(CloudAllPhotoActivity_.class, intent).setup().get();
        List<String> listed = new ArrayList<>();
        // Polls up to 100 times, 100 ms apart, rebuilding the list from scratch each pass until
        // two photo rows are present.
        for (int i = 0; i < 100 && listed.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            listed.clear();
            // Iterates over a copy of objArr, so rows the activity adds during the scan do not
            // disturb the loop; only rows with type 1 are collected.
            for (JSONObject row : new ArrayList<>(album.objArr)) {
                if (row.getIntValue("type") == 1) listed.add(row.getString("uuid"));
            }
        }
        // containsAll together with size 2 means the listing holds exactly the two uploaded uuids
        // and nothing else.
        assertTrue(listed.containsAll(uuids));
        assertEquals(2, listed.size());
    }
}
