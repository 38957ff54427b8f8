/*
 * Runs the CloudServer on port 8765 and logs in users a, b and c against it over HttpUtils. In a's
 * default team, c is approved and b waits. This phone is then stored as a, with a's team in Room
 * and in the static Constants fields. The tests drive the team member, mode select, project share
 * and QR screens, plus the home scan. They check results both in the local tables and through the
 * server's member list, read as a. as() and get() swap Constants.token just for one request, so
 * one process can act for any of the users. Most tests run on a plain Application; only the scan
 * test uses MyApplication.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.standin.server.CloudServer;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.quatevel.projphoto.MigrationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team on the cloud stand-in: its members, the work mode, sharing a project and its QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TeamTest {

    CloudServer server;
    Context context;
    MyRoomDatabase db;
    JSONObject a, b, c;

    /**
     * The bind is tried up to 51 times (i from 0 to 50), 100 ms apart, so for about 5 s. Each
     * failed server is stopped, and the last BindException is rethrown.
     */
    @Before
    public void setUp() throws Exception {
        // The previous test's push channel may still be letting go of its port.
        for (int i = 0; server == null; i++) {
            CloudServer s = new CloudServer();
            try {
                server = s.start(8765);
            } catch (java.net.BindException e) {
                s.stop();
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        context = RuntimeEnvironment.getApplication();
        db = DbUtils.getDbV2(context);
        // Every table is emptied, so this test's users, teams and projects are the only rows.
        db.clearAllTables();
        a = wxLogin("a");
        b = wxLogin("b");
        c = wxLogin("c");
        // a's team: c is a member, b waits for approval.
        String teamCode = a.getJSONObject("defaultTeam").getString("teamCode");
        // Both b and c ask to join with a's team code. Only c is approved next, so b stays
        // waiting.
        as(b, "safe/joinTeamWaitingApprove", "{\"teamCode\":\"" + teamCode + "\"}");
        as(c, "safe/joinTeamWaitingApprove", "{\"teamCode\":\"" + teamCode + "\"}");
        as(a, "safe/teamUserApprove", "{\"teamUuid\":\"" + teamUuid() + "\",\"userUuid\":\"" + c.getString("uuid") + "\"}");
        // This phone is logged in as a, with a's team stored.
        User user = new User();
        user.setUuid(a.getString("uuid"));
        user.setUserCode(a.getString("userCode"));
        user.setIsLogin(1);
        // The local row id becomes Constants.userId. The tests use it to stamp and look up teams,
        // projects and queued downloads.
        Constants.userId = db.userDao().insert(user);
        Constants.userUuid = a.getString("uuid");
        Constants.token = a.getString("token");
        Constants.isLogin = true;
        Constants.isServerLogin = true;
        Team team = new Team();
        team.setUuid(teamUuid());
        team.setName("a的团队");
        team.setTeamCode(teamCode);
        team.setUserId(Constants.userId);
        team.setCreateUserId(Constants.userId);
        team.setIsDefault(1);
        team.setIsUserJoin(1);
        team.setIsUpload(1);
        // Stored as the default team, joined and already uploaded, matching what the server holds
        // for a.
        db.teamDao().insertTeams(team);
        Constants.teamUuid = teamUuid();
    }

    @After
    public void tearDown() {
        // The Constants fields are static, so the login state is reset along with the server.
        server.stop();
        Constants.isLogin = false;
        Constants.isServerLogin = false;
        Constants.token = null;
    }

    @Test
    public void managerApprovesPromotesAndRemovesMembers() throws Exception {
        Intent intent = new Intent(context, TeamMemberActivity_.class);
        intent.putExtra("teamUuid", teamUuid());
        TeamMemberActivity activity = Robolectric.buildActivity(TeamMemberActivity_.class, intent).setup().get();
        // The list reaches 3 rows once it has loaded a, member c and waiting b. waitFor keeps
        // polling until the lambda returns non-null.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 3 ? true : null);

        activity.approveUser(b.getString("uuid"));
        // Types follow memberType: approval moves b from 3 to 0, promotion to 1, and removal takes
        // c to -1.
        waitFor(() -> memberType(b) == 0 ? true : null);
        activity.addManager(b.getString("uuid"));
        waitFor(() -> memberType(b) == 1 ? true : null);
        activity.removeUser(c.getString("uuid"));
        waitFor(() -> memberType(c) == -1 ? true : null);
        // After c is removed, a and b are the two rows left.
        assertEquals(2, members().size());
    }

    @Test
    public void switchesBetweenPersonalAndTeamMode() throws Exception {
        Team joined = new Team();
        joined.setUuid("T-joined");
        joined.setName("加入的团队");
        joined.setUserId(Constants.userId);
        joined.setCreateUserId(Constants.userId);
        joined.setIsUserJoin(1);
        long joinedId = db.teamDao().insertTeams(joined);
        // Team mode is set first, so choosing personal mode is a real change.
        Constants.workMode = 1;

        ModeSelectActivity activity = Robolectric.buildActivity(ModeSelectActivity_.class).setup().get();
        activity.llPerson.performClick();
        assertEquals(0, Constants.workMode);
        assertEquals(0, db.userDao().findById(Constants.userId).get(0).getWorkMode());
        // Personal mode falls back to a's default team, the one with isDefault 1.
        assertEquals(teamUuid(), Constants.teamUuid);
        assertTrue(activity.isFinishing());

        // visible() attaches the window, and the explicit 1080×1920 measure and layout give the
        // rows real positions for the touch below.
        activity = Robolectric.buildActivity(ModeSelectActivity_.class).setup().visible().get();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        View row = activity.recyclerView.getChildAt(1);
        // The tap lands at the vertical middle of child 1, at top + height/2, and at x = 10. It is
        // sent as raw DOWN and UP events 50 ms apart.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        activity.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        activity.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(1, Constants.workMode);
        assertEquals("T-joined", Constants.teamUuid);
        // Choosing the team row marks that team as chosen, switches team mode on and stores the
        // mode on the user row.
        assertEquals(1, db.teamDao().findById(joinedId).get(0).getIsChosen());
        assertEquals(1, db.userDao().findById(Constants.userId).get(0).getWorkMode());
    }

    @Test
    public void sharesAProjectWithATeamMemberAndShowsItsJoinCode() throws Exception {
        JSONObject project = new JSONObject();
        project.put("uuid", "P-share");
        project.put("name", "大楼");
        project.put("teamUuid", teamUuid());
        // The project exists on the server for a's team, and locally with the id of a's team row
        // and isUpload 1.
        as(a, "safe/project", project.toJSONString());
        Project p = new Project();
        p.setUuid("P-share");
        p.setName("大楼");
        p.setUserId(Constants.userId);
        p.setCreateUserId(Constants.userId);
        p.setTeamId(db.teamDao().findByUuid(teamUuid()).get(0).getId());
        p.setIsUpload(1);
        String projId = "" + db.projectDao().insertProjects(p);

        Intent intent = new Intent(context, ProjectShareTeamMemberActivity_.class);
        intent.putExtra("projId", projId);
        ProjectShareTeamMemberActivity share = Robolectric.buildActivity(ProjectShareTeamMemberActivity_.class, intent).setup().get();
        // Waits for the share screen to fill its list to 2 rows before sharing with c.
        waitFor(() -> share.binding.recyclerView.getAdapter().getItemCount() == 2 ? true : null);
        share.addUser(c.getString("uuid"));
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        // The project's QR code holds the link that a scan in the app opens to join the project.
        intent = new Intent(context, ProjectQrcodeActivity_.class);
        intent.putExtra("projId", projId);
        intent.putExtra("projName", "大楼");
        ProjectQrcodeActivity qr = Robolectric.buildActivity(ProjectQrcodeActivity_.class, intent).setup().get();
        // Reads the QR bitmap back with zxing, so the check is on the encoded link, not on the
        // view.
        String link = decode(qr.binding.qrcode);
        assertEquals(Constants.CLOUD_API_URL + "safe/joinProject?uuid=P-share", link);
        JSONObject stranger = wxLogin("d");
        // A new user d fetches the same link twice. The first answer has errCode "1" and the
        // second "40037", so a repeat join is answered differently.
        assertEquals("1", JSON.parseObject(get(stranger, link)).getString("errCode"));
        assertEquals("40037", JSON.parseObject(get(stranger, link)).getString("errCode"));
    }

    @Test
    @Config(application = MyApplication.class)
    public void scanningAJoinLinkOnTheHomeScreenQueuesTheDownload() throws Exception {
        JSONObject project = new JSONObject();
        project.put("uuid", "P-scan");
        project.put("name", "桥");
        // The project is in b's team, so a joining it by scan is a new join.
        project.put("teamUuid", b.getJSONObject("defaultTeam").getString("uuid"));
        as(b, "safe/project", project.toJSONString());
        FirstActivity home = AccountTest.home(context).get();
        long queued = joinDownloads();
        String link = Constants.CLOUD_API_URL + "safe/joinProject?uuid=P-scan";

        // The same link on a host that is not the app's is dropped unasked: nothing shown, nothing queued.
        int toasts = ShadowToast.shownToastCount();
        // The regex replaces the host between "//" and the first ':' or '/' with localhost,
        // keeping the port and path.
        scan(home, link.replaceFirst("//[^:/]+", "//localhost"));
        // A dropped scan shows nothing, so half a second of real time plus an idle gives any
        // answer the chance to appear before the counts are compared.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(queued, joinDownloads());
        scan(home, link);
        waitFor(() -> "加入工程成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Only the scan with the app's own host adds a row of type 1.
        assertEquals(queued + 1, joinDownloads());
    }

    long joinDownloads() {
        // Counts the current user's queued download rows of type 1, the kind a join adds.
        return db.waitingDownloadDao().findByUserId(Constants.userId).stream().filter(w -> w.getType() == 1).count();
    }

    /** The home screen's "扫一扫" menu item, the scan screen decoding text, and its result handed back. */
    static void scan(FirstActivity home, String text) {
        home.findViewById(R.id.right_btn2).performClick();
        ((android.view.ViewGroup) shadowOf(home.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Feeds the decoded text as a QR result, the same result the camera scan would give.
        capture.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // Delivers the capture screen's result code and intent back to the home screen, as the
        // finished scan would.
        shadowOf(home).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    String teamUuid() {
        return a.getJSONObject("defaultTeam").getString("uuid");
    }

    /** A WeChat login on the stand-in, then the app login that gives the token. */
    static JSONObject wxLogin(String code) {
        JSONObject user = JSON.parseObject(HttpUtils.post(Constants.CLOUD_API_URL + "wx/user", "{\"code\":\"" + code + "\"}")).getJSONObject("dataSource");
        String login = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", "{\"uuid\":\"" + MiscUtil.encode3DesSafe(user.getString("uuid")) + "\"}");
        user.put("token", JSON.parseObject(login).getJSONObject("dataSource").getString("token"));
        return user;
    }

    static String as(JSONObject user, String ep, String body) {
        // The previous token is restored in finally, even when the request throws.
        String token = Constants.token;
        Constants.token = user.getString("token");
        try {
            return HttpUtils.post(Constants.CLOUD_API_URL + ep, body);
        } finally {
            Constants.token = token;
        }
    }

    static String get(JSONObject user, String url) {
        String token = Constants.token;
        Constants.token = user.getString("token");
        try {
            return HttpUtils.get(url);
        } finally {
            Constants.token = token;
        }
    }

    /**
     * Read with a's token, since a created the team.
     */
    JSONArray members() {
        return JSON.parseObject(get(a, Constants.CLOUD_API_URL + "safe/teamCreatorAndUserAndTypeList?uuid=" + teamUuid())).getJSONArray("dataSource");
    }

    /** 2 creator, 1 manager, 0 member, 3 waiting, -1 not in the team. */
    int memberType(JSONObject user) {
        for (Object o : members()) {
            JSONObject row = (JSONObject) o;
            if (row.getJSONObject("user").getString("uuid").equals(user.getString("uuid"))) return row.getIntValue("type");
        }
        return -1;
    }

    /**
     * Copies the drawable's pixels into an RGBLuminanceSource and binarizes them for QRCodeReader.
     * zxing throws if it finds no code. The drawable must be a BitmapDrawable, or the cast throws.
     */
    static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
