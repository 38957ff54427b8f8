/*
 * Drives the watermark settings screens end to end under Robolectric and checks what each action
 * leaves behind: the stored setting, the toasts, the started intents and, in the camera cases, the
 * saved photo. Each test builds its activities from hand-made intents, plays the next screen from
 * shadowOf(...).getNextStartedActivity() and hands results back with receiveResult, so the order
 * of clicks follows the real navigation. State is shared through the Room database from
 * DbUtils.getDbV2 and the static Constants flags, which each test sets before building its first
 * activity. The two camera tests boot through startApp to get an empty database and the splash
 * chain.
 */
package com.quatevel.projphoto;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.DbUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkCat;
import com.quatevel.projphoto.fragment.GalleryTest;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;
import static com.quatevel.projphoto.fragment.ProjectContentFragmentTest.find;

/** The mark editor as the settings tab opens it: copy a template as a share code and paste it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkSettingTest {

    @Test
    public void copyAndPasteShareCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The Room instance is shared across tests, so every table is cleared first; otherwise
        // leftover rows would change the setting read as the baseline below.
        DbUtils.getDbV2(context).clearAllTables();
        Constants.dbInit = true; // as the start chain leaves it
        Intent intent = new Intent(context, MarkSettingExActivity_.class);
        // Every lookup below reads MarkSettingV3Factory.getSelectedMarkSetting(context, 0), the
        // setting for the project id "0" passed here.
        intent.putExtra("projId", "0");
        MarkSettingExActivity activity = Robolectric.buildActivity(MarkSettingExActivity_.class, intent).setup().get();
        // Runs the main looper's queued tasks so work the editor posts during setup is done before
        // the baseline is read.
        shadowOf(getMainLooper()).idle();
        // Snapshot taken before any change; its weather and colour are the values the paste must
        // restore later.
        MarkSettingV3 before = MarkSettingV3Factory.getSelectedMarkSetting(context, 0);
        assertNotNull(before);

        activity.copyOptionButton.performClick();
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied share code is kept as text; the last step reuses it to build a damaged code.
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

        // switch an item: it is stored at once; the preview opens for the same project
        activity.weather.performClick();
        // The weather item holds 0 or 1, so the toggle is checked as 1 minus the old value: a
        // baseline of 0 must read back as 1 straight from the database, with no save button
        // pressed.
        assertEquals(1 - before.getWeather(), MarkSettingV3Factory.getSelectedMarkSetting(context, 0).getWeather());
        // Waits out the fast-click window named before the paste below, so the preview click is
        // not swallowed right after the weather click.
        Thread.sleep(600);
        activity.previewBtn.performClick();
        // The preview is only launched as an intent, so the test reads that intent from the shadow
        // and checks its target class and its projId extra.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarkSettingPreviewActivity_.class.getName(), preview.getComponent().getClassName());
        assertEquals("0", preview.getStringExtra("projId"));
        // The preview is built from that intent only to show it sets up without throwing.
        Robolectric.buildActivity(MarkSettingPreviewActivity_.class, preview).setup();

        // a custom text colour: the editor opens the picker, its result is stored
        activity.custom.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The picker is built from the started intent; typing a hex string and pressing ok sets
        // its result, which receiveResult then hands to the editor.
        MyColorPicker picker = Robolectric.buildActivity(MyColorPicker_.class, pick).setup().get();
        ((android.widget.EditText) picker.findViewById(R.id.color_str)).setText("#12ab34");
        picker.findViewById(R.id.ok).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        MarkSettingV3 colored = MarkSettingV3Factory.getSelectedMarkSetting(context, 0);
        // After the picker result the stored colour value is 7 and the custom colour is kept as
        // its hex digits without the leading '#'.
        assertEquals(7, colored.getMarkColor());
        assertEquals("12ab34", colored.getTxtCustom());

        // paste the code: the copied values return
        Thread.sleep(600); // the paste ignores a click within its fast-click window
        activity.pasteBtn.performClick();
        // Drains the looper so anything the paste posts has run before the toast and the stored
        // values are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("粘贴并设置成功！", ShadowToast.getTextOfLatestToast());
        MarkSettingV3 after = MarkSettingV3Factory.getSelectedMarkSetting(context, 0);
        // Both the toggled weather and the custom colour go back to the snapshot values, so the
        // paste writes the copied values into the stored setting.
        assertEquals(before.getWeather(), after.getWeather());
        assertEquals(before.getMarkColor(), after.getMarkColor());

        // a mangled code is refused and leaves the setting as it was
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "x" + code.substring(1, code.length() - 4)));
        Thread.sleep(600);
        activity.pasteBtn.performClick();
        assertEquals("剪切板内容为空或者无效的水印设置！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToCloudRefusedWithoutVip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Marks the user as logged in locally and on the server so the share action gets past the
        // login checks; this test sets no VIP state, and the toast below reports the refusal.
        Constants.dbInit = true;
        Constants.isLogin = true;
        Constants.isServerLogin = true;
        Constants.userUuid = "me";
        Project project = new Project();
        project.setName("site");
        project.setCreateDate(new java.util.Date());
        // A real project row is inserted and its generated id passed as the projId extra, where
        // the other editor tests use "0".
        long projId = DbUtils.getDbV2(context).projectDao().insertProjects(project);
        Intent intent = new Intent(context, MarkSettingExActivity_.class);
        intent.putExtra("projId", "" + projId);
        MarkSettingExActivity activity = Robolectric.buildActivity(MarkSettingExActivity_.class, intent).setup().get();
        activity.findViewById(R.id.right_btn2).performClick(); // the toolbar's more button
        // The popup menu appears asynchronously, so the loop polls up to 100 times at 50 ms, about
        // five seconds, draining the looper each time; if it never appears, the next line fails on
        // a null popup.
        for (int i = 0; i < 100 && shadowOf(activity.getApplication()).getLatestPopupWindow() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        ViewGroup menu = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // Each menu row is a ViewGroup whose last child is its label; the row whose label equals
        // the upload-and-share text is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) menu.getChildAt(i);
            if (((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString().equals("上传并共享")) {
                row.performClick();
            }
        }
        assertEquals("非VIP会员，不能上传并共享", ShadowToast.getTextOfLatestToast());
    }

    /** The newer editor (Conf.markSettingVer 1, from the settings tab) and the legacy one (camera) open on the global setting. */
    @Test
    public void otherEditorsOpen() {
        Constants.dbInit = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkSetting2Activity_.class);
        intent.putExtra("projId", "0");
        // MarkSetting2Activity_ is assigned to a MarkSettingExActivity variable, so it is a
        // subtype of that editor; the only check is that its markSetting3 field is loaded after
        // setup.
        MarkSettingExActivity editor = Robolectric.buildActivity(MarkSetting2Activity_.class, intent).setup().get();
        assertNotNull(editor.markSetting3);
        // The same intent, projId extra included, is retargeted at the legacy editor, which only
        // has to set up without throwing.
        intent.setClass(RuntimeEnvironment.getApplication(), MarkSettingActivity_.class);
        Robolectric.buildActivity(MarkSettingActivity_.class, intent).setup();
    }

    /** The editor's template row opens the list of templates by category; a tap there applies that template's items. */
    @Test
    public void pickTemplateFromList() {
        Context context = RuntimeEnvironment.getApplication();
        DbUtils.getDbV2(context).clearAllTables();
        Constants.dbInit = true;
        MarkCat cat = new MarkCat();
        cat.setName("工程");
        DbUtils.getDbV2(context).markCatDao().insert(cat);
        Mark mark = new Mark();
        mark.setName("weather on");
        // With the tables just cleared, the new category is the only undeleted one, so the first
        // row of findByIsDelOrderById(0) is it, and its generated id links the mark.
        mark.setMarkCatId(DbUtils.getDbV2(context).markCatDao().findByIsDelOrderById(0).get(0).getId());
        // The item setting switches the weather item on; applying the template must carry this
        // into the project's setting, checked as weather 1 below.
        mark.setItemSetting("{\"weather\":{\"show\":1,\"pos\":1,\"onOff\":1}}");
        DbUtils.getDbV2(context).markDao().insert(mark);
        // The mark's generated id is read back through its category; selected.getMarkId() must
        // match it.
        long markId = DbUtils.getDbV2(context).markDao().findByMarkCatIdAndIsDel(mark.getMarkCatId(), 0).get(0).getId();
        Intent intent = new Intent(context, MarkSettingExActivity_.class);
        intent.putExtra("projId", "0");
        MarkSettingExActivity activity = Robolectric.buildActivity(MarkSettingExActivity_.class, intent).setup().get();
        activity.llMarkStyle.performClick();
        Intent listIntent = shadowOf(activity).getNextStartedActivity();
        MarkListActivity list = Robolectric.buildActivity(MarkListActivity_.class, listIntent).setup().get();
        // Lets the list screen load its templates before the tap.
        shadowOf(getMainLooper()).idle();
        // Taps the first cell, which holds the only template inserted above.
        GalleryTest.touch(list.findViewById(R.id.recycler_view), 0, false);
        MarkSettingV3 selected = MarkSettingV3Factory.getSelectedMarkSetting(context, 0);
        assertEquals(markId, selected.getMarkId());
        assertEquals(1, selected.getWeather());
    }

    /** From the camera: an auto marker count (记号) and a pinned custom place; the photo taken next carries both. */
    @Test
    @Config(application = MyApplication.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCameraUsesTheMarkerCountAndThePinnedPlace() throws Exception {
        MyApplication app = startApp();
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Mark mark = new Mark();
        mark.setIsDefault(1);
        // The default template has one text element bound to the address placeholder, so the
        // stored address is what the place step changes.
        mark.setContent("[{\"type\":\"txt\",\"content\":\"{ADDRESS_CONTENT}\"}]");
        db.markDao().insert(mark);
        long projId = newProject(db);
        ActivityController<TakePhotoActivity_> controller = openCamera(app, projId);
        TakePhotoActivity camera = controller.get();

        // 记号设置: auto numbering from 5 in steps of 2
        camera.ivPartLogo.performClick();
        Intent partIntent = shadowOf(camera).getNextStartedActivity();
        PartSettingActivity parts = Robolectric.buildActivity(PartSettingActivity_.class, partIntent).setup().get();
        // Counting is switched on, then the count dialog is opened and given a start of 5 and a
        // step of 2 before its confirm button is pressed.
        parts.count.setChecked(true);
        parts.countTxt.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        parts.lastCount.setText("5");
        parts.stepCount.setText("2");
        find(dialog, "确定").performClick();
        // The part screen returns a cancelled result with no data, yet the camera box shows 5, so
        // the camera takes the count from what the part screen stored, not from the result.
        shadowOf(camera).receiveResult(partIntent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("5", camera.editText.getText().toString());

        // a custom place, pinned from the camera's place list
        Thread.sleep(600);
        camera.ivPoi.performClick();
        Intent poiIntent = shadowOf(camera).getNextStartedActivity();
        PoiListActivity pois = Robolectric.buildActivity(PoiListActivity_.class, poiIntent).setup().get();
        // A custom place is typed and added on the custom place screen, then the lock screen is
        // opened from the same place list.
        pois.findViewById(R.id.custom).performClick();
        PoiListCustomActivity custom = Robolectric.buildActivity(PoiListCustomActivity_.class,
                shadowOf(pois).getNextStartedActivity()).setup().get();
        custom.txtPoi.setText("东门");
        Thread.sleep(600);
        custom.btnNew.performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        pois.findViewById(R.id.lock).performClick();
        PoiListLockActivity lock = Robolectric.buildActivity(PoiListLockActivity_.class,
                shadowOf(pois).getNextStartedActivity()).setup().get();
        Thread.sleep(600);
        ViewGroup places = lock.findViewById(R.id.poi_recycler_view);
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at 900 by 1600 before the first row's lock button can be found.
        places.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 900, 1600);
        places.getChildAt(0).findViewById(R.id.lock).performClick();
        // Pinning a place closes the lock screen.
        assertTrue(lock.isFinishing());

        // Cycles the camera through pause and resume, as coming back from the place screens does,
        // before the capture.
        controller.pause().resume();
        TakePhotoActivityTest.idle();
        ((com.quatevel.projphoto.camera.MyJCameraView) camera.findViewById(R.id.jcameraview)).clickCapture();
        TakePhotoActivityTest.idle();
        Photo photo = db.photoDao().findByProjId(projId).get(0);
        // The photo records the count that was showing, 5; the box then advances by the step of 2,
        // so it reads 7.
        assertEquals("5", photo.getPartTxt());
        assertTrue(photo.getAddr(), photo.getAddr().contains("东门"));
        assertEquals("7", camera.editText.getText().toString());
    }

    /** In the editor: a logo from the logo screen, a custom text, a custom colour; the preview and the next photo show them. */
    @Test
    @Config(application = MyApplication.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void logoCustomTextAndColourReachPreviewAndPhoto() throws Exception {
        MyApplication app = startApp();
        MyRoomDatabase db = DbUtils.getDbV2(app);
        Mark mark = new Mark();
        mark.setIsDefault(1);
        // The default template holds a logo group with one image bound to the logo placeholder,
        // then a content group with the first custom text; the preview check below relies on the
        // logo image being the first child of the first child.
        mark.setContent("[{\"type\":\"ll\",\"wrapper\":\"logo\",\"content\":[{\"type\":\"img\",\"content\":\"{LOGO}\"}]},"
                + "{\"type\":\"ll\",\"wrapper\":\"content\",\"content\":[{\"type\":\"ll\",\"wrapper\":\"custom1\","
                + "\"content\":[{\"type\":\"txt\",\"content\":\"{CUSTOM1_CONTENT}\"}]}]}]");
        db.markDao().insert(mark);
        // A 60 by 60 pure green PNG is written into the logo folder under external storage, the
        // folder the logo screen lists.
        java.io.File logoDir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ProjPhoto/mark/logo");
        logoDir.mkdirs();
        Bitmap green = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(logoDir, "green.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(app, MarkSettingExActivity_.class).putExtra("projId", "0");
        MarkSettingExActivity editor = Robolectric.buildActivity(MarkSettingExActivity_.class, intent).setup().get();
        TakePhotoActivityTest.idle();
        // The logo switch is turned on before the logo row is clicked.
        editor.switchTitleLogo.setChecked(true);
        editor.ivTitleLogo.performClick();
        Intent logoIntent = shadowOf(editor).getNextStartedActivity();
        LogoActivity logos = Robolectric.buildActivity(LogoActivity_.class, logoIntent).setup().get();
        TakePhotoActivityTest.idle();
        // Taps the first cell, the green file written above, and passes the logo screen's result
        // back to the editor.
        GalleryTest.touch(logos.recyclerView, 0, false);
        shadowOf(editor).receiveResult(logoIntent, shadowOf(logos).getResultCode(), shadowOf(logos).getResultIntent());
        assertEquals("green.png", MarkSettingV3Factory.getSelectedMarkSetting(app, 0).getLogoFileName());

        editor.custom1.setChecked(true);
        editor.editTextCustom0.performClick();
        // The custom text goes into the editor's tmpRightEditText, and the dialog's confirm button
        // commits it.
        editor.tmpRightEditText.setText("张三");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        editor.custom.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        MyColorPicker picker = Robolectric.buildActivity(MyColorPicker_.class, pick).setup().get();
        ((android.widget.EditText) picker.findViewById(R.id.color_str)).setText("#12ab34");
        picker.findViewById(R.id.ok).performClick();
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Thread.sleep(600);
        editor.previewBtn.performClick();
        MarkSettingPreviewActivity preview = Robolectric.buildActivity(MarkSettingPreviewActivity_.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        TakePhotoActivityTest.idle();
        TextView text = (TextView) find(preview.markContent3, "张三");
        assertEquals(Color.parseColor("#12ab34"), text.getCurrentTextColor());
        // markContent3's first child is the logo group and that group's first child is the image
        // view; pixel (5,5) of its bitmap must be the pure green of the file.
        android.graphics.drawable.Drawable logo = ((android.widget.ImageView) ((ViewGroup) preview.markContent3.getChildAt(0)).getChildAt(0)).getDrawable();
        assertEquals(Color.GREEN, ((android.graphics.drawable.BitmapDrawable) logo).getBitmap().getPixel(5, 5));

        // A new project with no setting of its own; the camera still shows the custom text in the
        // chosen colour, so the project 0 setting reaches it.
        long projId = newProject(db);
        TakePhotoActivity camera = openCamera(app, projId).get();
        assertEquals(Color.parseColor("#12ab34"), ((TextView) find(camera.markContent3, "张三")).getCurrentTextColor());
        ((com.quatevel.projphoto.camera.MyJCameraView) camera.findViewById(R.id.jcameraview)).clickCapture();
        TakePhotoActivityTest.idle();
        Bitmap saved = BitmapFactory.decodeFile(db.photoDao().findByProjId(projId).get(0).getFileName());
        int logoPixels = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                // The mask drops the alpha byte, so a pixel such as 0xFF00FF00 equals pure green
                // 0x00FF00; only exact green counts toward the logo total.
                int c = saved.getPixel(x, y) & 0xFFFFFF;
                if (c == 0x00FF00) logoPixels++;
            }
        }
        assertTrue(logoPixels > 20); // the logo, drawn with the mark onto the photo
    }

    /** The app's start, agreement accepted, permissions granted, on an empty database (the Room instance outlives a test). */
    private static MyApplication startApp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Grants camera, storage and location permissions up front so no permission request stops
        // the start chain or the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers the external storage path with Robolectric's environment shadow; the logo and
        // photo files in these tests live under it.
        ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        // Marks the first run as done; commit writes it synchronously, so the splash below already
        // sees it.
        app.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        DbUtils.getDbV2(app).clearAllTables();
        // Runs the splash screen's setup as the app's start does.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return app;
    }

    private static long newProject(MyRoomDatabase db) {
        Project project = new Project();
        project.setName("site");
        // Owner and creator are the current Constants.userId, as the start chain left it.
        project.setUserId(Constants.userId);
        project.setCreateUserId(Constants.userId);
        return db.projectDao().insertProjects(project);
    }

    /** The camera as the project screen opens it. */
    private static ActivityController<TakePhotoActivity_> openCamera(MyApplication app, long projId) throws InterruptedException {
        Intent intent = new Intent(app, TakePhotoActivity_.class).putExtra("projId", projId + "")
                .putExtra("projName", "site").putExtra("part", "-1").putExtra("notPart", "1");
        ActivityController<TakePhotoActivity_> controller = Robolectric.buildActivity(TakePhotoActivity_.class, intent).setup();
        // Waits for the camera's posted startup work before the controller is returned.
        TakePhotoActivityTest.idle();
        return controller;
    }
}
