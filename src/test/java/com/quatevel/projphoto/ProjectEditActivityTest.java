/*
 * Opens the project edit screen twice, for a local project and for one marked uploaded, with login
 * cleared. The local rename goes through and is written to the database; the uploaded one is
 * refused with a login toast and its name stays.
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The project edit screen the property screens open: a local project is renamed, an uploaded one needs a login. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEditActivityTest {

    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void renamesALocalProjectAndRefusesAnUploadedOneWithoutLogin() {
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        // Constants.isLogin is static, so it is set here explicitly instead of relying on its
        // value left by other tests.
        Constants.isLogin = false;
        long local = ProgressEditActivityTest.insert(db, "大楼", 0);
        long uploaded = ProgressEditActivityTest.insert(db, "仓库", 0);
        Project p = db.projectDao().findById(uploaded).get(0);
        // isUpload 1 and a uuid mark this project as uploaded; the local one keeps the defaults
        // from insert.
        p.setIsUpload(1);
        p.setUuid("P-up");
        db.projectDao().updateProjects(p);

        ProjectEditActivity edit = open(local, "大楼");
        edit.editText.setText("大厦");
        edit.llUpdate.performClick();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大厦", db.projectDao().findById(local).get(0).getName());

        edit = open(uploaded, "仓库");
        edit.editText.setText("库房");
        edit.llUpdate.performClick();
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // The unchanged name shows the refusal happens before anything is written.
        assertEquals("仓库", db.projectDao().findById(uploaded).get(0).getName());
    }

    /**
     * The id goes as a String extra, the same form the progress edit screen is given.
     */
    static ProjectEditActivity open(long projId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectEditActivity_.class);
        intent.putExtra("projId", "" + projId);
        intent.putExtra("projName", name);
        return Robolectric.buildActivity(ProjectEditActivity_.class, intent).setup().get();
    }
}
