/*
 * Tests ProjectContentFragment on the home screen together with the project screens it opens.
 * startHome clears the tables, starts FirstActivity with a default team for Constants.userId and
 * switches to the second pager page. visibleTab picks the fragment whose create button is visible.
 * The first test checks the create dialog's refusals, opening a project for show modes 0 to 2,
 * moving it, renaming it and deleting it. Other tests add sub-projects through ProgressActivity,
 * store and apply the sort order, and return a chosen team to the create dialog. Results are read
 * from toasts, from started intents and from the Room rows.
 */
package com.quatevel.projphoto.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.MyManageTeamSelectListActivity_;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The project tab: the create dialog with its name checks, opening a project by its show mode, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectContentFragmentTest {

    @After
    public void closeDb() {
        // Closing the database after each test lets the next test open it again.
        DbUtils.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createsChecksNamesOpensByShowModeAndDeletes() {
        // The database is taken from the application before startHome, which clears its tables.
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        FirstActivity home = startHome(db);
        ProjectContentFragment tab = visibleTab(home);
        tab.getView().findViewById(R.id.floatingActionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editText);
        // Confirming with an empty name is refused first.
        click(dialog, "确定");
        assertEquals("工程名称不能为空", ShadowToast.getTextOfLatestToast());
        // The slash is one of the characters listed in the refusal toast.
        name.setText("A/B");
        click(dialog, "确定");
        assertEquals("工程名称不能包含下列任何字符：\\/:*?\"<>|", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are trimmed, so the stored name has none, as checked two lines
        // below.
        name.setText(" 大楼 ");
        click(dialog, "确定");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // Top-level projects have parent id 0. This project is the only one.
        List<Project> rows = db.projectDao().findByParentId(0);
        assertEquals(1, rows.size());
        Project project = rows.get(0);
        assertEquals("大楼", project.getName());
        // A new project's pos is set equal to its id.
        assertEquals(project.getId(), project.getPos());
        // Creating the same name a second time is refused.
        tab.getView().findViewById(R.id.floatingActionButton).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText("大楼");
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("工程名称已经存在", ShadowToast.getTextOfLatestToast());

        // Opening: showMode 1 photos, 2 before/during/after, others the progress screen, with projId and projName.
        tab.loadData();
        waitIdle();
        // The array is indexed by showMode. projId travels as a string extra.
        Class<?>[] screens = {ProgressActivity.class, PhotoActivity.class, ProgressPhotoActivity.class};
        for (int mode = 0; mode < 3; mode++) {
            project.setShowMode(mode);
            db.projectDao().updateProjects(project);
            // The show mode is written to Room before each tap, so each tap reads the updated row.
            tapFirstRow(tab.recyclerView);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[mode].getName(), next.getComponent().getClassName());
            assertEquals("" + project.getId(), next.getStringExtra("projId"));
            assertEquals("大楼", next.getStringExtra("projName"));
            // Building the screen that was opened checks that it starts with these extras without
            // throwing.
            Robolectric.buildActivity((Class<android.app.Activity>) screens[mode], next).setup();
            idle();
        }

        // Moving: the target screen answers with the new parent's id.
        Project target = new Project();
        target.setName("仓库");
        target.setTeamId(project.getTeamId());
        long targetId = db.projectDao().insertProjects(target);
        tab.moveProject(project);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(com.quatevel.projphoto.ProjectMoveTargetActivity.class.getName(), pick.getComponent().getClassName());
        // Answering with the project's own id is refused with a toast.
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("id", "" + project.getId()));
        assertEquals("大楼不能移动自己的下面", ShadowToast.getTextOfLatestToast());
        tab.moveProject(project);
        // The update may finish off the main thread, so the parent id is polled for up to 100
        // rounds of waitIdle, about 30 seconds.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().putExtra("id", "" + targetId));
        for (int i = 0; i < 100 && db.projectDao().findById(project.getId()).get(0).getParentId() != targetId; i++) waitIdle();
        assertEquals(targetId, db.projectDao().findById(project.getId()).get(0).getParentId());

        // Editing the name (the row's first swipe action).
        tab.editProject(db.projectDao().findById(project.getId()).get(0));
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit, "确定");
        assertEquals("工程名称没有修改", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.editText)).setText("大厦");
        click(edit, "确定");
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大厦", db.projectDao().findById(project.getId()).get(0).getName());

        tab.deleteProject(project);
        click(ShadowDialog.getLatestDialog(), "确定");
        // The delete only sets isDel to 1, so the row can still be found by id.
        assertEquals(1, db.projectDao().findById(project.getId()).get(0).getIsDel());
    }

    @Test
    public void theProjectScreenAddsASubProjectUnderIt() {
        // No home screen is used here. The logged-in user row is inserted directly and
        // Constants.userId and dbInit are set by hand.
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setIsLogin(1);
        Constants.userId = db.userDao().insert(user);
        Constants.dbInit = true;
        Project root = new Project();
        root.setName("大楼");
        root.setUserId(Constants.userId);
        root.setCreateUserId(Constants.userId);
        long rootId = db.projectDao().insertProjects(root);

        // The first call also checks the refusal toast for a blank name.
        long subId = addSubProject(rootId, "一层", "施工地点不能为空");
        assertEquals(rootId, db.projectDao().findById(subId).get(0).getParentId());
        assertEquals(subId, db.projectDao().findById(subId).get(0).getPos());
        // The same name under the same parent makes no row, so the helper returns -1.
        assertEquals(-1, addSubProject(rootId, "一层", null));
        assertEquals("施工地点已经存在", ShadowToast.getTextOfLatestToast());
        // A level further down, from the sub-project's own screen.
        long areaId = addSubProject(subId, "A区", null);
        assertEquals(subId, db.projectDao().findById(areaId).get(0).getParentId());
    }

    /** Adds a sub-project from the parent's project screen; returns its id, or -1 if none was made. */
    static long addSubProject(long parentId, String name, String blankRefusal) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgressActivity.class);
        intent.putExtra("projId", "" + parentId);
        intent.putExtra("projName", "p");
        ProgressActivity screen = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();
        idle();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) screen.findViewById(R.id.progress_navigation)).setSelectedItemId(R.id.navigation_add_progress);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (blankRefusal != null) {
            click(dialog, "确定");
            assertEquals(blankRefusal, ShadowToast.getTextOfLatestToast());
        }
        int before = DbUtils.getDbV2(screen).projectDao().findByParentId(parentId).size();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        click(dialog, "确定");
        List<Project> subs = DbUtils.getDbV2(screen).projectDao().findByParentId(parentId);
        return subs.size() > before ? subs.get(subs.size() - 1).getId() : -1;
    }

    @Test
    public void theOrderChosenIsStoredAndSortsTheList() {
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        FirstActivity home = startHome(db);
        // This is the default team that startHome inserted. The three projects belong to it.
        long teamId = db.teamDao().findByUserIdAndIsDefault(Constants.userId, 1).get(0).getId();
        for (String name : new String[]{"乙", "甲", "丙"}) {
            Project p = new Project();
            p.setName(name);
            p.setTeamId(teamId);
            p.setUserId(Constants.userId);
            p.setCreateUserId(Constants.userId);
            db.projectDao().insertProjects(p);
        }
        ProjectContentFragment tab = visibleTab(home);
        // Each entry holds the option's view id name, the stored order code and the expected names
        // joined in list order.
        String[][] orders = {{"name_asc", "1", "丙乙甲"}, {"name_desc", "2", "甲乙丙"}};
        for (String[] order : orders) {
            tab.getView().findViewById(R.id.order_btn).performClick();
            idle();
            ProjectOrderFragment dialog = null;
            // The order dialog is located among the attached fragments, and the last match wins.
            // If none is found, the next line throws NullPointerException.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ProjectOrderFragment) dialog = (ProjectOrderFragment) f;
            // The option's view id is resolved from its name at run time.
            dialog.getView().findViewById(home.getResources().getIdentifier(order[0], "id", home.getPackageName())).performClick();
            idle();
            // The newest conf row, read first, holds the chosen order.
            assertEquals(Integer.parseInt(order[1]), db.confDao().findAllOrderByIdDesc().get(0).getProjectOrder());
            // The home screen reloads its project tab on the order broadcast.
            waitIdle();
            StringBuilder names = new StringBuilder();
            for (Project p : tab.getProjectArr()) names.append(p.getName());
            assertEquals(order[2], names.toString());
        }
    }

    @Test
    public void theTeamPickedForANewProjectComesBackToItsDialog() {
        FirstActivity home = startHome(DbUtils.getDbV2(RuntimeEnvironment.getApplication()));
        ProjectContentFragment tab = visibleTab(home);
        tab.tvTeamName.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MyManageTeamSelectListActivity_.class.getName(), pick.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("teamUuid", "T-b").putExtra("name", "乙").putExtra("headImgUrl", "");
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, chosen);
        // The label is built from the returned name "乙" plus a fixed suffix.
        assertEquals("乙的团队", tab.tvTeamName.getText().toString());
    }

    /**
     * Skips the agreement and clears the tables before FirstActivity reads them. Grants
     * permissions and sets dbInit before the start, because the start needs them. The team is
     * inserted after the start, once Constants.userId refers to the user the start logged in.
     */
    static FirstActivity startHome(MyRoomDatabase db) {
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        db.clearAllTables();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.ACCESS_WIFI_STATE);
        Constants.dbInit = true;
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // The user the start logged in gets a default team, which new projects hang under.
        Team team = new Team();
        team.setUserId(Constants.userId);
        team.setIsDefault(1);
        db.teamDao().insertTeams(team);
        // The second tab, "我创建的", holds the create button.
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.proj_vp_content)).setCurrentItem(1);
        idle();
        return home;
    }

    /**
     * Several ProjectContentFragment instances can be attached at once. Only the one showing its
     * create button is returned, and an AssertionError is thrown if none shows it.
     */
    static ProjectContentFragment visibleTab(FirstActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectContentFragment && f.getView() != null
                    && f.getView().findViewById(R.id.floatingActionButton).getVisibility() == View.VISIBLE) {
                return (ProjectContentFragment) f;
            }
        }
        throw new AssertionError("no project tab with its create button");
    }

    static void tapFirstRow(androidx.recyclerview.widget.RecyclerView list) {
        // The list is laid out at exactly 1080 by 1920 so that it has children. DOWN and UP are
        // sent 10 px from the left edge at the first row's vertical middle.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, y, 0));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three rounds of a 100 ms sleep and a looper drain. InterruptedException is rethrown
     * unchecked, so callers need no throws clause.
     */
    static void waitIdle() {
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /**
     * Fails with the text as its message when no view shows that exact text. Otherwise it clicks
     * once and drains the main looper.
     */
    public static void click(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
        idle();
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals the given
     * string exactly. Returns null if there is none.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
