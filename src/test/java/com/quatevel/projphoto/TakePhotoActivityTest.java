package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera screen opened from a project: each capture is saved with the mark drawn on it, as a Photo of that project. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePhotoActivityTest {

    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void withoutLocationPermissionTheCameraAsksForItAndClosesOnCancel() throws Exception {
        long projId = openCamera(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "定位\n\n用于获取拍摄地点的经纬度，作为水印贴于照片上。"));
        find(dialog.getWindow().getDecorView(), "取消").performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(db.photoDao().findByProjId(projId).isEmpty());
    }

    @Test
    public void twoPhotosAreSavedWithTheMarkIntoTheProjectInTheChosenRatioAndFolder() throws Exception {
        long projId = openCamera(true);
        // a new folder "Site" chosen in the folder setting screen is used once the camera resumes
        PhotoFolderSettingActivity folders = Robolectric.buildActivity(PhotoFolderSettingActivity_.class,
                new Intent().putExtra("photoFolder", "Camera")).setup().get();
        folders.findViewById(R.id.new_photo_folder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), null)).setText("Site");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(folders.isFinishing());
        controller.pause().resume();
        idle();
        MyJCameraView camera = activity.findViewById(R.id.jcameraview);
        // the live mark: the template's text, the project's name, the time as yyyy-MM-dd HH:mm:ss
        assertEquals("site", ((TextView) activity.markContent3.getChildAt(1)).getText().toString());
        assertTrue(((TextView) activity.markContent3.getChildAt(2)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        for (int i = 0; i < 2; i++) {
            camera.clickCapture();
            idle();
            activity.findViewById(R.id.btn_ratio).performClick(); // 4:3, then 16:9
            idle();
        }
        List<Photo> photos = db.photoDao().findByProjId(projId);
        assertEquals(2, photos.size());
        float[] ratios = {4f / 3, 16f / 9};
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(photos.get(i).getFileName());
            assertEquals(ratios[i], (float) bitmap.getHeight() / bitmap.getWidth(), 0.02f);
            assertEquals("Site", new File(photos.get(i).getFileName()).getParentFile().getName());
        }

        Bitmap saved = BitmapFactory.decodeFile(photos.get(0).getFileName());
        // the red text of the mark is drawn over the camera's blue-brown picture
        int red = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y);
                if (((c >> 16) & 0xFF) > 200 && ((c >> 8) & 0xFF) < 80) red++;
            }
        }
        assertTrue(red > 100);
    }

    private MyRoomDatabase db;
    private TakePhotoActivity activity;
    private ActivityController<TakePhotoActivity_> controller;

    /** From the app's start (agreement accepted), the camera opened on a new project as the project screen opens it. */
    private long openCamera(boolean location) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (location) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        app.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        db = DbUtils.getDbV2(app);
        Mark mark = new Mark();
        mark.setName("plain");
        mark.setIsDefault(1);
        mark.setContent("[{\"type\":\"txt\",\"content\":\"SITE MARK\",\"fontSize\":\"30\",\"fontColor\":\"#FF0000\"},"
                + "{\"type\":\"txt\",\"content\":\"{PROJ_CONTENT}\"},{\"type\":\"txt\",\"content\":\"{DATETIME_CONTENT}\"}]");
        db.markDao().insert(mark);
        Project project = new Project();
        project.setName("site");
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);

        Intent intent = new Intent(app, TakePhotoActivity_.class);
        intent.putExtra("projId", projId + "");
        intent.putExtra("projName", "site");
        intent.putExtra("part", "-1");
        intent.putExtra("notPart", "1");
        controller = Robolectric.buildActivity(TakePhotoActivity_.class, intent).setup();
        activity = controller.get();
        idle();
        return projId;
    }

    private static View find(View view, String text) {
        if (text == null ? view instanceof EditText : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
