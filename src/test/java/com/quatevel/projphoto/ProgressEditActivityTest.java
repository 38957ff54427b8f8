/*
 * Checks the progress edit screen against a three-row project tree: a root and two children. A
 * loop of inputs drives the update button and compares each toast, then the delete button and its
 * confirm dialog mark only the child as deleted. The insert helper is shared with the project edit
 * test.
 */
package com.quatevel.projphoto;

import android.content.Intent;

import com.quatevel.projphoto.model.Project;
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

import static com.quatevel.projphoto.MigrationTest.waitFor;
import static com.quatevel.projphoto.fragment.ProjectContentFragmentTest.click;
import static org.junit.Assert.assertEquals;

/** Editing a progress record (a sub-project): the name checks, the local rename, the delete into the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class ProgressEditActivityTest {

    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void renamesWithItsChecksThenDeletes() throws Exception {
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        // Both children share the root as parent, so renaming one to the other's name hits the
        // duplicate check.
        long rootId = insert(db, "大楼", 0);
        long subId = insert(db, "一层", rootId);
        insert(db, "二层", rootId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgressEditActivity_.class);
        intent.putExtra("projId", "" + subId);
        intent.putExtra("projName", "一层");
        ProgressEditActivity edit = Robolectric.buildActivity(ProgressEditActivity_.class, intent).setup().get();
        // Pairs of input and expected toast; the only successful rename comes last, so every
        // earlier case runs against the original name.
        String[][] cases = {{" ", "施工地点不能为空"}, {"一层", "施工地点没有修改"}, {"一|层", "施工地点不能包含下列任何字符：\\/:*?\"<>|"},
                {"二层", "施工地点已经存在"}, {"首层", "修改成功"}};
        for (String[] c : cases) {
            edit.editText.setText(c[0]);
            edit.llUpdate.performClick();
            // The input is the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("首层", db.projectDao().findById(subId).get(0).getName());

        edit.llDelete.performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        // The lambda yields null until the screen is finishing, which waitFor is given to wait on.
        waitFor(() -> edit.isFinishing() ? true : null);
        // Delete sets isDel to 1 and keeps the row; the parent's 0 shows it was not deleted along
        // with its child.
        assertEquals(1, db.projectDao().findById(subId).get(0).getIsDel());
        assertEquals(0, db.projectDao().findById(rootId).get(0).getIsDel());
    }

    /**
     * Returns the new row's id, which the tests pass on as the projId extra.
     */
    static long insert(MyRoomDatabase db, String name, long parentId) {
        Project p = new Project();
        p.setName(name);
        p.setParentId(parentId);
        return db.projectDao().insertProjects(p);
    }
}
