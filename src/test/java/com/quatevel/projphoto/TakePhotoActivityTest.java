/*
 * Opens TakePhotoActivity_ on a new project through openCamera. That helper grants permissions,
 * stores the agreement as accepted, runs the splash once, replaces the default Mark with one whose
 * template the test picks, and inserts a project named "site". Each test then captures, records,
 * feeds a location or reads a dialog, and checks the mark views, the Photo and Video rows, or the
 * saved files and their pixels. openCamera fills the fields activity, controller and db that the
 * tests read. idle() mixes looper time with real sleeps, so work handed to other threads gets
 * wall-clock time as well.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.fragment.GalleryTest;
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
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Closes what DbUtils opened after every test. The mark rows still survive into later tests,
     * which is why openCamera deletes the old default mark.
     */
    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void withoutLocationPermissionTheCameraAsksForItAndClosesOnCancel() throws Exception {
        // Only the location permissions are withheld, so the camera shows its location explanation
        // dialog instead of going on.
        long projId = openCamera(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "定位\n\n用于获取拍摄地点的经纬度，作为水印贴于照片上。"));
        // Matches the Cancel button by its exact text, because buttons are TextViews to find().
        find(dialog.getWindow().getDecorView(), "取消").performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Closing from the dialog must leave no Photo row for the project.
        assertTrue(db.photoDao().findByProjId(projId).isEmpty());
    }

    @Test
    public void twoPhotosAreSavedWithTheMarkIntoTheProjectInTheChosenRatioSizeAndFolder() throws Exception {
        long projId = openCamera(true);
        // a new folder "Site" chosen in the folder setting screen is used once the camera resumes
        PhotoFolderSettingActivity folders = Robolectric.buildActivity(PhotoFolderSettingActivity_.class,
                new Intent().putExtra("photoFolder", "Camera")).setup().get();
        // The new-folder button opens an AlertDialog. find() with null text returns its first
        // EditText in depth-first order.
        folders.findViewById(R.id.new_photo_folder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), null)).setText("Site");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the name closes the folder screen at once. The camera only picks up the new
        // folder after its own pause and resume.
        assertTrue(folders.isFinishing());
        // the 4:3 size 640X480 (index 1 among the camera's 4:3 sizes) as the camera settings screen lists it
        PhotoRatioSettingActivity sizes = Robolectric.buildActivity(PhotoRatioSettingActivity_.class, new Intent()
                .putExtra("ratio", "[{\"index\":1,\"title\":\"低清\",\"desc\":\"640X480，约153.6K\",\"checked\":0}]")).setup().get();
        // The size screen lists exactly the one entry passed in its ratio extra. Touching row 0
        // chooses it and closes the screen.
        GalleryTest.touch(sizes.findViewById(R.id.recycler_view), 0, false);
        assertTrue(sizes.isFinishing());
        // The already open camera rereads the folder and size settings only on resume, so this
        // cycle is needed before the captures.
        controller.pause().resume();
        idle();
        MyJCameraView camera = activity.findViewById(R.id.jcameraview);
        // the live mark: the template's text, the project's name, the time as yyyy-MM-dd HH:mm:ss
        assertEquals("site", ((TextView) activity.markContent3.getChildAt(1)).getText().toString());
        assertTrue(((TextView) activity.markContent3.getChildAt(2)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        for (int i = 0; i < 2; i++) {
            camera.clickCapture();
            // The capture is allowed to save before the ratio changes, so each photo keeps the
            // ratio that was active when it was taken.
            idle();
            activity.findViewById(R.id.btn_ratio).performClick(); // 4:3, then 16:9
            idle();
        }
        List<Photo> photos = db.photoDao().findByProjId(projId);
        assertEquals(2, photos.size());
        float[] ratios = {4f / 3, 16f / 9};
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(photos.get(i).getFileName());
            // Height over width: 4:3 gives 1.333 and 16:9 gives 1.778, so both pictures are
            // portrait. The 0.02 tolerance allows for rounding of the pixel sizes.
            assertEquals(ratios[i], (float) bitmap.getHeight() / bitmap.getWidth(), 0.02f);
            // Both files sit in a directory named Site, the folder chosen above.
            assertEquals("Site", new File(photos.get(i).getFileName()).getParentFile().getName());
        }
        // The 640X480 size stored in portrait is 480 wide and 640 high, since 480 × 4/3 = 640.
        assertEquals(480, BitmapFactory.decodeFile(photos.get(0).getFileName()).getWidth());

        Bitmap saved = BitmapFactory.decodeFile(photos.get(0).getFileName());
        // the red text of the mark is drawn over the camera's blue-brown picture
        int red = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y);
                if (((c >> 16) & 0xFF) > 200 && ((c >> 8) & 0xFF) < 80) red++;
            }
        }
        // More than 100 such pixels means the mark's text was drawn into the saved file, not only
        // onto the screen.
        assertTrue(red > 100);
    }

    @Test
    public void theDeviceLocationFillsTheShownItemsInTheirOrder() throws Exception {
        // lat-lng, altitude and address rows; the address row is switched off, altitude comes first
        openCamera(true, "[{\"type\":\"ll\",\"wrapper\":\"content\",\"orientation\":\"vertical\",\"content\":["
                + "{\"type\":\"ll\",\"wrapper\":\"lngLat\",\"content\":[{\"type\":\"txt\",\"content\":\"{LNG_CONTENT}\"},{\"type\":\"txt\",\"content\":\"{LAT_CONTENT}\"}]},"
                + "{\"type\":\"ll\",\"wrapper\":\"alt\",\"content\":[{\"type\":\"txt\",\"content\":\"{ALT_CONTENT}\"}]},"
                + "{\"type\":\"ll\",\"wrapper\":\"address\",\"content\":[{\"type\":\"txt\",\"content\":\"{ADDRESS_CONTENT}\"}]}]}]",
                "{\"lngLat\":{\"show\":1,\"pos\":2,\"onOff\":1},\"alt\":{\"show\":1,\"pos\":1,\"onOff\":1},"
                + "\"address\":{\"show\":1,\"pos\":0,\"onOff\":0}}");
        // Child 0 of markContent3 is the vertical "content" wrapper, and each of its children is
        // one row.
        ViewGroup content = (ViewGroup) activity.markContent3.getChildAt(0);
        // With no fix yet, the alt row holds one empty text and the lngLat row two empty texts,
        // which texts() joins as "[][, ]".
        assertEquals("[][, ]", texts(content));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.1291);
        location.setLongitude(113.2644);
        location.setAltitude(21.5);
        location.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands the fix to the listeners the activity registered.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
        // longitude and latitude with 6 places, altitude in metres
        assertEquals("[21.5米][113.264400, 23.129100]", texts(content));
    }

    @Test
    public void withLocationOffTheCameraOffersTheLocationSettings() throws Exception {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Both providers are off before the camera opens, so its start-up check sees location as
        // switched off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        openCamera(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "手机GPS已经关闭\n将无法获取拍摄地点的地理位置\n前往打开?"));
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        // Confirming starts the system location settings screen. Robolectric only records the
        // started intent, so it can be read here.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Video mode: the button starts the recorder on ProjPhoto/tmp/video.mp4 and the counter; with no encoder here
     *  no file is written, so stopping ends in the code's own "video not saved" message and no Video row. */
    @Test
    public void aVideoStartsAndStopsButWithoutARecordingNothingIsSaved() throws Exception {
        // Recording audio needs this permission. videoMode is read by openCamera as the
        // photoOrVideo extra, where 1 selects video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        videoMode = 1;
        long projId = openCamera(true);
        // The record button is the first child of its wrapper. The same view both starts and stops
        // the recording.
        View record = ((ViewGroup) activity.findViewById(R.id.video_btn_wrapper)).getChildAt(0);
        record.performClick();
        idle();
        idle();
        // Two idle() calls give 4 s of looper time, so the counter shows a value from 00:01 to
        // 00:09.
        assertTrue(((TextView) activity.findViewById(R.id.video_seconds)).getText().toString().matches("00:0[1-9]"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_count_wrapper).getVisibility());
        record.performClick();
        // 11 s of looper time lets the stop path try to save, fail and post its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("视频保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(db.videoDao().findByProjIdAndIsDelOrderByIdDesc(projId, 0).isEmpty());
    }

    /**
     * Writes each row as its texts in brackets, joined by ", ". For example, an alt row with
     * "21.5米" becomes "[21.5米]". Every child must be a ViewGroup whose children are TextViews, or
     * the casts throw.
     */
    private static String texts(ViewGroup content) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < content.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) content.getChildAt(i);
            out.append('[');
            for (int j = 0; j < row.getChildCount(); j++) {
                out.append(j > 0 ? ", " : "").append(((TextView) row.getChildAt(j)).getText());
            }
            out.append(']');
        }
        return out.toString();
    }

    /**
     * Stays 0 (photo mode) unless a test sets it before openCamera.
     */
    private int videoMode;
    private MyRoomDatabase db;
    private TakePhotoActivity activity;
    /**
     * Kept so a test can pause and resume the running camera.
     */
    private ActivityController<TakePhotoActivity_> controller;

    /** From the app's start (agreement accepted), the camera opened on a new project as the project screen opens it. */
    private long openCamera(boolean location) throws Exception {
        return openCamera(location, "[{\"type\":\"txt\",\"content\":\"SITE MARK\",\"fontSize\":\"30\",\"fontColor\":\"#FF0000\"},"
                + "{\"type\":\"txt\",\"content\":\"{PROJ_CONTENT}\"},{\"type\":\"txt\",\"content\":\"{DATETIME_CONTENT}\"}]", null);
    }

    private long openCamera(boolean location, String markContent, String itemSetting) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (location) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Registers the external storage root, so the app finds a directory to save into.
        ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        app.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        // With isFirst already false, the splash takes the accepted start-up path, which the
        // camera relies on.
        Robolectric.buildActivity(SplashActivity.class).setup();
        db = DbUtils.getDbV2(app);
        db.markDao().delete(db.markDao().findByIsDefault(1).toArray(new Mark[0])); // the database outlives a test
        Mark mark = new Mark();
        mark.setName("plain");
        mark.setIsDefault(1);
        mark.setContent(markContent);
        mark.setItemSetting(itemSetting);
        db.markDao().insert(mark);
        Project project = new Project();
        project.setName("site");
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        // The project belongs to Constants.userId, the user the app's start leaves current.
        long projId = db.projectDao().insertProjects(project);

        Intent intent = new Intent(app, TakePhotoActivity_.class);
        // The project id is passed as a string, the form the camera reads.
        intent.putExtra("projId", projId + "");
        intent.putExtra("projName", "site");
        intent.putExtra("part", "-1");
        intent.putExtra("notPart", "1");
        intent.putExtra("photoOrVideo", videoMode);
        controller = Robolectric.buildActivity(TakePhotoActivity_.class, intent).setup();
        activity = controller.get();
        idle();
        return projId;
    }

    private static View find(View view, String text) {
        // With null text, the first EditText found matches. Otherwise a TextView matches only if
        // its whole text equals the given text. The search is depth-first from the given view, and
        // null is returned when nothing matches.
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

    /**
     * 20 rounds of 100 ms looper time and 50 ms sleep, so each call gives 2 s on the looper clock
     * and about 1 s of real time.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
