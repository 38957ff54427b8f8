/*
 * Robolectric test that runs the photo-import screen from start to finish. It grants storage
 * access, stores the app's isFirst flag, runs the splash, inserts a project through the Room DAO
 * and writes a plain white JPEG to a temp file. It then opens the import screen with that file in
 * its intent, clicks the save-all button and lets the main looper run. Finally it checks that the
 * screen is finishing, that the project has one Photo row, and that the saved image is not white
 * in its bottom-left corner.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatevel.projphoto.fragment.ProjectContentFragmentTest.find;

/** An album photo imported into a project: "save all" writes it with the project's mark and adds its Photo row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPhotoPreviewExActivityTest {

    @After
    public void closeDb() {
        // Closes the database that DbUtils.getDbV2 opened, after each test.
        DbUtils.close();
    }

    @Test
    public void importedPhotoIsSavedWithTheMark() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Both storage permissions are granted and the external storage path is registered before
        // any activity is created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        // isFirst is stored as false before the splash is built; commit writes it synchronously,
        // so the splash reads the new value.
        app.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Project project = new Project();
        project.setName("site");
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);
        Bitmap album = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A uniformly white 400x300 source means any darker pixel in the saved copy comes from
        // what the save drew on it.
        album.eraseColor(Color.WHITE);
        File albumFile = File.createTempFile("album", ".jpg");
        try (FileOutputStream out = new FileOutputStream(albumFile)) {
            album.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        Intent intent = new Intent(app, AddPhotoPreviewExActivity.class);
        // fileNameArr and fileDateArr are paired lists, here with one entry each: the temp file's
        // path and its taken-date string.
        intent.putStringArrayListExtra("fileNameArr", new ArrayList<>(Arrays.asList(albumFile.getPath())));
        intent.putStringArrayListExtra("fileDateArr", new ArrayList<>(Arrays.asList("2026-12-01 08:30:00")));
        // projId goes in as a string, made by joining the Room row id to an empty string.
        intent.putExtra("projId", projId + "");
        intent.putExtra("projName", "site");
        intent.putExtra("photoFolder", "Camera");
        AddPhotoPreviewExActivity activity = Robolectric.buildActivity(AddPhotoPreviewExActivity.class, intent).setup().get();
        // Runs the pending main-thread work so the screen is laid out before its button is looked
        // up by its text.
        shadowOf(Looper.getMainLooper()).idle();
        find(activity.getWindow().getDecorView(), "保存全部").performClick();
        // Advances the main looper by one second of fake time so the save and the finish call can
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        List<Photo> photos = db.photoDao().findByProjId(projId);
        assertEquals(1, photos.size());
        // The pixel checked is two in from the left and bottom edges; OR-ing in 0xFF000000 sets
        // the alpha byte to full, so only RGB is compared with Color.WHITE (0xFFFFFFFF), and a
        // decoded 0x00FFFFFF still counts as white.
        Bitmap saved = BitmapFactory.decodeFile(photos.get(0).getFileName());
        // the mark's dark box sits at the bottom left of the white album photo
        assertNotEquals(Color.WHITE, saved.getPixel(2, saved.getHeight() - 2) | 0xFF000000);
    }
}
