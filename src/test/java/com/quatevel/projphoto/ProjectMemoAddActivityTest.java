/*
 * Follows one memo through the add, detail and edit screens. Results from the project picker and
 * the photo picker are fed straight into the add screen, then the saved memo, its project and its
 * photo row are read back from the database. The detail and edit screens are opened with the memo
 * id, and the waits cover work they finish off the main thread.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.quatevel.projphoto.MigrationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A memo (工程日志): written with a chosen project and a photo, read on its detail screen, then edited. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMemoAddActivityTest {

    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void addsReadsAndEditsAMemoWithAPhoto() throws Exception {
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        Project p = new Project();
        p.setName("大楼");
        p.setUuid("P-memo");
        long projId = db.projectDao().insertProjects(p);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectMemoAddActivity_.class).putExtra("projUuid", "P-memo");
        ProjectMemoAddActivity add = Robolectric.buildActivity(ProjectMemoAddActivity_.class, intent).setup().get();
        // Submitting with no content only shows the prompt; the memo is saved by the second submit
        // below.
        add.submit.performClick();
        assertEquals("请您说点什么", ShadowToast.getTextOfLatestToast());
        add.llSelect.performClick();
        Intent select = shadowOf(add).getNextStartedActivity();
        // The picker is never built; its result is delivered as if it had returned the project id
        // (as a String) and name.
        shadowOf(add).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("projId", "" + projId).putExtra("projName", "大楼"));
        ArrayList<String> photos = new ArrayList<>();
        photos.add("/sdcard/DCIM/a.jpg");
        // onActivityResult is called directly with request code 233; the path is only stored and
        // compared, the file is never read.
        add.onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        add.memoContent.setText("浇筑完成");
        add.submit.performClick();
        waitFor(() -> add.isFinishing() ? true : null);
        // Newest id first, so index 0 is the memo just saved.
        ProjectMemo memo = db.projectMemoDao().findByPageOrderByIdDesc(10, 0).get(0);
        assertEquals("浇筑完成", memo.getContent());
        assertEquals(projId, memo.getProjId());
        assertEquals("/sdcard/DCIM/a.jpg", db.projectMemoPhotoDao().findByProjectMemoId(memo.getId()).get(0).getFileName());

        intent = new Intent(RuntimeEnvironment.getApplication(), ProjectMemoDetailActivity_.class).putExtra("projectMemoId", memo.getId());
        ProjectMemoDetailActivity detail = Robolectric.buildActivity(ProjectMemoDetailActivity_.class, intent).setup().get();
        // The detail fills its views asynchronously; the project name is checked only once the
        // content shows.
        waitFor(() -> "浇筑完成".contentEquals(detail.tvContent.getText()) ? true : null);
        assertEquals("大楼", detail.tvProject.getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ProjectMemoEditActivity_.class).putExtra("projectMemoId", memo.getId());
        ProjectMemoEditActivity edit = Robolectric.buildActivity(ProjectMemoEditActivity_.class, intent).setup().get();
        assertEquals("浇筑完成", edit.memoContent.getText().toString());
        edit.memoContent.setText("养护中");
        edit.submit.performClick();
        // The save toast is awaited instead of finishing, and finishing is then asserted
        // separately.
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("养护中", db.projectMemoDao().findById(memo.getId()).get(0).getContent());
        assertTrue(edit.isFinishing());
    }
}
