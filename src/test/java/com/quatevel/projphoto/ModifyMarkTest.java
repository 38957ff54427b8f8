/*
 * Tests re-marking a saved photo against a CloudTestServer that can grant modify-mark points,
 * checking the database rows and the pixels of the files on disk. setUp logs in a fresh server
 * account, stores a matching logged-in user and a project, and adds two photos whose old mark is a
 * 100 by 50 area at (10,20), each with a green patch image. The tests open the single or the batch
 * modify screen, wait with waitFor for either a cleaned copy or a switch to the points screen,
 * then confirm through dialog buttons found by clickText. green, shows and clickText are the pixel
 * and view-tree probes the tests share.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.fragment.GalleryTest;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkCat;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.standin.server.CloudServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.quatevel.projphoto.MigrationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the mark of a saved photo: refused without modify-mark points, redrawn and saved with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyMarkTest {

    CloudServer server;
    Context context;
    MyRoomDatabase db;
    JSONObject me;
    String photoFile;
    long projId;

    @Before
    public void setUp() throws Exception {
        // One shared server for all tests; it grants the points the tests give.
        server = CloudTestServer.get();
        // Also keeps this test's first click from landing in the previous test's fast-click
        // window.
        Thread.sleep(500);   // past the fast-click window of the last test's click
        context = RuntimeEnvironment.getApplication();
        db = DbUtils.getDbV2(context);
        db.clearAllTables();
        // A new account name per test, from System.nanoTime, so points granted in one test never
        // carry into another.
        me = TeamTest.wxLogin("me" + System.nanoTime());
        Constants.dbInit = true;
        User user = new User();
        // The local user row carries the server account's uuid.
        user.setUuid(me.getString("uuid"));
        user.setIsLogin(1);
        Constants.userId = db.userDao().insert(user);   // as the start chain sets it from the user row
        // The server token plus the server-login flag let the screens call the server as this
        // account.
        Constants.token = me.getString("token");
        Constants.isServerLogin = true;
        Project project = new Project();
        project.setName("工地");
        projId = db.projectDao().insertProjects(project);
        // Only p1's path is kept: open() and the single-photo checks use it, while p2 serves the
        // batch test and counts in the row totals.
        photoFile = addPhoto("p1");
        addPhoto("p2");
    }

    String addPhoto(String name) throws Exception {
        File dir = context.getExternalFilesDir(null);
        String file = new File(dir, name + ".jpg").getPath();
        String mark = new File(dir, name + "_mark.png").getPath();
        // The photo is a blank 400 by 300 bitmap saved as JPEG; the 100 by 50 green bitmap, saved
        // as PNG, is the patch that covers the old mark.
        save(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), file);
        Bitmap clean = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        clean.eraseColor(Color.GREEN);
        save(clean, mark);
        Photo photo = new Photo();
        photo.setFileName(file);
        photo.setProjId(projId);
        photo.setCreateDate(new Date());
        photo.setAddr("");
        photo.setLng("113.5");
        photo.setLat("22.5");
        // Starts as uploaded, so a later 0 shows the photo was marked for upload again.
        photo.setIsUpload(1);
        // The rect at (10,20), 100 by 50, covers x 10 to 110 and y 20 to 70, which contains the
        // pixel (50,40) that green samples; markInfo places the green patch at the same spot.
        photo.setMarkRect("[{\"x\":10,\"y\":20,\"width\":100,\"height\":50}]");
        photo.setMarkInfo("[{\"fileName\":\"" + mark + "\",\"x\":10,\"y\":20}]");
        db.photoDao().insertPhotos(photo);
        return file;
    }

    static void save(Bitmap bitmap, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Chooses PNG or JPEG by extension; PNG ignores the quality of 90, JPEG applies it.
            bitmap.compress(path.endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    ModifyMarkActivity open() {
        // The screen finds the photo by the fileName extra, the path stored in its row.
        Intent intent = new Intent(context, ModifyMarkActivity.class).putExtra("fileName", photoFile);
        return Robolectric.buildActivity(ModifyMarkActivity.class, intent).setup().get();
    }

    @Test
    public void withoutPointsTheCodeRefusesAndOffersThePointsScreen() throws Exception {
        ModifyMarkActivity activity = open();
        // With no points granted, the screen must start the points order screen.
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ModifyMarkOrderActivity_.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ModifyMarkOrderActivity_.class, next).setup();   // the points screen opens
    }

    @Test
    public void withPointsTheMarkIsErasedRedrawnAndSavedAsSaveModeSays() throws Exception {
        server.givePoints(me.getString("uuid"), 1);
        ModifyMarkActivity activity = open();
        // Waits until the row gets a non-empty tmpSrcFile, the cleaned copy the screen writes.
        Photo cleaned = waitFor(() -> {
            Photo p = db.photoDao().findByFileName(photoFile).get(0);
            return p.getTmpSrcFile() != null && !p.getTmpSrcFile().isEmpty() ? p : null;
        });
        assertTrue(green(cleaned.getTmpSrcFile()));   // the clean patch is laid over the old mark
        // With points available, no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.ok).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "替换");
        Photo row = db.photoDao().findByFileName(photoFile).get(0);
        assertEquals(0, row.getIsUpload());                 // the replaced photo goes up again
        assertTrue(green(photoFile));                       // overwritten on the clean copy, with the new mark's rect
        assertEquals(photoFile, row.getFileName());
        // The new mark's rect is 400 wide, the photo's full width, where the old one was 100.
        assertTrue(row.getMarkRect().contains("\"width\":400"));
        // Still two rows: replacing added none.
        assertEquals(2, db.photoDao().findAllOrderByIdDesc().size());

        // the cleaned copy is kept: a second edit is not charged again and "新增" adds a photo
        activity = open();
        // An effectively final copy, because the lambda below cannot capture the reassigned
        // activity variable.
        ModifyMarkActivity second = activity;
        waitFor(() -> second.findViewById(R.id.ok).isShown() ? true : null);
        activity.findViewById(R.id.ok).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新增");
        // The list is newest first, so row 0 is the photo just added, stored under a different
        // file.
        List<Photo> rows = db.photoDao().findAllOrderByIdDesc();
        assertEquals(3, rows.size());
        assertNotEquals(photoFile, rows.get(0).getFileName());
        assertTrue(green(rows.get(0).getFileName()));
    }

    /** A mark template with the remark line ("自定义1"), in a category, selected for the project as the mark list does. */
    void remarkTemplate() {
        Project project = db.projectDao().findById(projId).get(0);
        project.setCreateUserId(Constants.userId);   // the user's own project: its mark may be picked without asking the server
        db.projectDao().updateProjects(project);
        MarkCat cat = new MarkCat();
        cat.setName("常用");
        cat.setUuid("cat");
        db.markCatDao().insert(cat);
        Mark mark = new Mark();
        mark.setName("备注");
        mark.setUuid("remark");
        mark.setMarkCatId(db.markCatDao().findByUuid("cat").get(0).getId());
        // The template nests the first custom text, at font size 20, inside content inside mark
        // groups, so changing that text changes what the mark draws.
        mark.setContent("[{\"type\":\"ll\",\"wrapper\":\"mark\",\"content\":[{\"type\":\"ll\",\"wrapper\":\"content\",\"content\":[{\"type\":\"ll\","
                + "\"wrapper\":\"custom1\",\"content\":[{\"type\":\"txt\",\"content\":\"{CUSTOM1_CONTENT}\",\"fontSize\":\"20\"}]}]}]}]");
        db.markDao().insert(mark);
        // Points the project's selected setting at the new template and saves it, as picking it in
        // the mark list would.
        MarkSettingV3 setting = MarkSettingV3Factory.getSelectedMarkSetting(context, projId);
        setting.setMarkId(db.markDao().findByUuid("remark").get(0).getId());
        MarkSettingV3Factory.save(context, setting);
    }

    /** The mark's remark text, as the mark editor's "自定义1" dialog changes it. */
    static void editRemark(Intent edit, String text) {
        MarkSettingExActivity editor = Robolectric.buildActivity(MarkSettingExActivity_.class, edit).setup().get();
        editor.editTextCustom0.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.editText)).setText(text);
        clickText(dialog, "确定");
    }

    @Test
    public void theMarkTextChangedInTheMarkEditorIsDrawn() throws Exception {
        remarkTemplate();
        server.givePoints(me.getString("uuid"), 1);
        ModifyMarkActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.ok).isShown() ? true : null);
        // A first replace with the remark template gives the baseline bitmap that the edited text
        // must change.
        activity.findViewById(R.id.ok).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "替换");
        Bitmap before = BitmapFactory.decodeFile(photoFile);

        ModifyMarkActivity again = open();
        waitFor(() -> again.findViewById(R.id.ok).isShown() ? true : null);
        again.findViewById(R.id.mark_content3).performClick();   // a tap on the mark opens its editor
        Intent edit = shadowOf(again).getNextStartedActivity();
        editRemark(edit, "新水印");
        // The editor returns a cancelled result with no data, so the screen must pick up the new
        // text from what the editor stored.
        shadowOf(again).receiveResult(edit, android.app.Activity.RESULT_CANCELED, null);
        // Advances the main looper by one second so delayed redraw work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(again.findViewById(R.id.mark_content3), "新水印"));
        Thread.sleep(500);   // past the fast-click window of the editor's clicks
        again.findViewById(R.id.ok).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "替换");
        assertTrue(!BitmapFactory.decodeFile(photoFile).sameAs(before));   // the new text is drawn on the photo
    }

    ModifyMarkBatchActivity openBatch() {
        Bundle bundle = new Bundle();   // as ProgressActivity.batchModifyMark passes them
        // Each file name carries a #1 or #2 suffix; the second path is the first with p1 replaced
        // by p2, the other photo from setUp.
        bundle.putStringArrayList("fileNameArr", new ArrayList<>(Arrays.asList(photoFile + "#1", photoFile.replace("p1", "p2") + "#2")));
        bundle.putString("projId", "" + projId);
        bundle.putString("projName", "工地");
        bundle.putString("photoFolder", "Camera");
        ModifyMarkBatchActivity batch = Robolectric.buildActivity(ModifyMarkBatchActivity.class, new Intent(context, ModifyMarkBatchActivity.class).putExtras(bundle)).setup().get();
        // Advances the looper half a second for the batch screen's startup work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return batch;
    }

    @Test
    public void aBatchOfTwoNeedsTwoPointsThenBothAreReplaced() throws Exception {
        remarkTemplate();
        server.givePoints(me.getString("uuid"), 1);
        // With one point for two photos, the batch is sent to the points screen.
        ModifyMarkBatchActivity refused = openBatch();
        Intent next = waitFor(() -> shadowOf(refused).getNextStartedActivity());
        assertEquals(ModifyMarkOrderActivity_.class.getName(), next.getComponent().getClassName());

        // After a second point the batch goes through to its preview instead.
        server.givePoints(me.getString("uuid"), 1);
        ModifyMarkBatchActivity batch = openBatch();
        Intent preview = waitFor(() -> shadowOf(batch).getNextStartedActivity());
        assertEquals(ModifyMarkBatchPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives two cleaned copies, both green at the sampled pixel.
        List<String> cleaned = preview.getStringArrayListExtra("fileNameArr");
        assertEquals(2, cleaned.size());
        assertTrue(green(cleaned.get(0)) && green(cleaned.get(1)));

        ModifyMarkBatchPreviewActivity screen = Robolectric.buildActivity(ModifyMarkBatchPreviewActivity.class, preview).setup().get();
        // the mark's text is changed from the mark list (its edit button opens the editor), then the mark is picked again
        screen.findViewById(R.id.btn_mark).performClick();
        MarkListActivity marks = Robolectric.buildActivity(MarkListActivity_.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The RecyclerView is found inside the mark list's first fragment.
        View list = GalleryTest.find(marks.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        GalleryTest.cell(list, 0).findViewById(R.id.edit_button).performClick();
        editRemark(shadowOf(marks).getNextStartedActivity(), "新水印");
        // Taps the first cell, the only template, to pick it again with its edited text.
        GalleryTest.touch(list, 0, false);
        // One confirm-and-replace round per photo, two in all, after which the screen finishes.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.ok).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "替换");
        }
        assertTrue(screen.isFinishing());
        // Both files carry the green patch, are marked for upload again, and store the edited text
        // in customTxt1.
        for (String file : Arrays.asList(photoFile, photoFile.replace("p1", "p2"))) {
            assertTrue(green(file));
            assertEquals(0, db.photoDao().findByFileName(file).get(0).getIsUpload());
            assertTrue(db.photoDao().findByFileName(file).get(0).getCustomTxt1().contains("新水印"));
        }
        // Still two rows: the batch replaced photos and added none.
        assertEquals(2, db.photoDao().findAllOrderByIdDesc().size());
    }

    static boolean green(String file) {
        // Samples (50,40), inside the old mark rect; the thresholds allow JPEG error, so a pixel
        // of (10,230,12) still counts as green.
        int px = BitmapFactory.decodeFile(file).getPixel(50, 40);
        return Color.green(px) > 200 && Color.red(px) < 60;
    }

    static boolean shows(View view, String text) {
        // Searches depth-first for a shown TextView whose text contains the given text; hidden
        // views never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean clickText(View view, String text) {
        // Clicks the first TextView, depth-first, whose text equals the given text exactly and
        // returns performClick's result; if none matches, the result is false.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
