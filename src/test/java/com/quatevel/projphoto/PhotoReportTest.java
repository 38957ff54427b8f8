/*
 * Walks the photo report flow across several screens: JPEGs are written to the files dir, handed
 * to the report editor, and texts are added through the text screen. The result screen's intent
 * yields the saved path, which is checked on disk and against the report table. Robolectric does
 * not run screens on its own, so each started intent is read from the shadow and built by hand,
 * and the main looper is drained between steps.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.util.DbUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo report: three photos picked in the pager and a text make one JPEG, listed in the history, reopened and changed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoReportTest {

    /**
     * Closing after each test makes the next test reopen the database instead of reusing this
     * one's handle.
     */
    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void threePhotosAndATextMakeOneJpegThatIsListedAndCanBeChanged() throws Exception {
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each entry is the file path with '#' and its index appended; with i=1 it reads
            // .../p1.jpg#1.
            picked.add(photo(picker, i, new int[]{Color.RED, Color.GREEN, Color.BLUE}[i]) + "#" + i);
        }
        new MyPagerListener(picker).photoReport(picked);
        // photoReport only starts the editor; the intent is taken from the shadow and built below.
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoReportAddActivity_.class.getName(), open.getComponent().getClassName());

        PhotoReportAddActivity add = Robolectric.buildActivity(PhotoReportAddActivity_.class, open).setup().visible().get();
        idle();
        addText(add, "Site report title");
        String saved = save(add);
        Bitmap jpeg = BitmapFactory.decodeFile(saved);
        assertNotNull(jpeg);
        // Only a non-empty, portrait-shaped result is required, not exact pixel sizes.
        assertTrue(jpeg.getWidth() > 0 && jpeg.getHeight() > jpeg.getWidth());

        List<Report> reports = DbUtils.getDbV2(add).reportDao().findAllOrderByIdDesc();
        assertEquals(1, reports.size());
        assertEquals(saved, reports.get(0).getSavePhotoFileName());
        // Four elements for three photos and one text; after one more text the reopen step expects
        // five, so each text adds one element.
        assertEquals(4, com.alibaba.fastjson.JSON.parseArray(reports.get(0).getContent()).size());
        PhotoReportListActivity list = Robolectric.buildActivity(PhotoReportListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView history = list.findViewById(R.id.photo_report_recycler_view);
        // The history list fills off the main thread: each round sleeps 50 ms of real time and
        // then drains posted results, up to 50 rounds (2.5 s), stopping as soon as an item
        // appears.
        for (int i = 0; i < 50 && history.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, history.getAdapter().getItemCount());

        // reopen from the history's preview and add one more text: the same JPEG is rewritten
        Intent preview = new Intent(list, PhotoReportPreviewActivity_.class).putExtra("reportId", (int) reports.get(0).getId())
                .putExtra("savePhotoFileName", saved);
        PhotoReportPreviewActivity pre = Robolectric.buildActivity(PhotoReportPreviewActivity_.class, preview).setup().get();
        pre.findViewById(R.id.edit_button).performClick();
        Intent edit = shadowOf(pre).getNextStartedActivity();
        PhotoReportAddActivity again = Robolectric.buildActivity(PhotoReportAddActivity_.class, edit).setup().visible().get();
        idle();
        addText(again, "Second text");
        // The same path coming back shows the file is rewritten in place, not saved as a new one.
        assertEquals(saved, save(again));
        Report changed = DbUtils.getDbV2(again).reportDao().findAllOrderByIdDesc().get(0);
        assertEquals(5, com.alibaba.fastjson.JSON.parseArray(changed.getContent()).size());
        // jpeg still holds the first decode, so this compares the old height with the rewritten
        // file's.
        assertTrue(BitmapFactory.decodeFile(saved).getHeight() > jpeg.getHeight());
    }

    @Test
    public void templateAndLayoutPickedOnTheirScreensRedrawTheOpenReportAndAreKept() throws Exception {
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        // The editor is opened directly with plain paths, without the '#' suffix the pager adds.
        Intent open = new Intent(picker, PhotoReportAddActivity_.class)
                .putStringArrayListExtra("fileNameList", new ArrayList<>(Arrays.asList(photo(picker, 0, Color.RED), photo(picker, 1, Color.BLUE))));
        PhotoReportAddActivity add = Robolectric.buildActivity(PhotoReportAddActivity_.class, open).setup().visible().get();
        idle();
        add.btnTemplate.performClick();
        tapFirst(shadowOf(add).getNextStartedActivity());
        add.btnLayout.performClick();
        tapFirst(shadowOf(add).getNextStartedActivity());
        save(add);
        Report report = DbUtils.getDbV2(add).reportDao().findAllOrderByIdDesc().get(0);
        assertEquals(1, report.getReportTemplateId()); // the blank template, first by its pos
        assertEquals(0, report.getLayoutIndex());
        // The conf table keeps the last chosen layout, here the first one, index 0.
        assertEquals(0, DbUtils.getDbV2(add).confDao().findAllOrderByIdDesc().get(0).getLastLayoutId());
    }

    /** Taps the first item of the list on the screen the intent opens; its pick reaches the report screen by broadcast. */
    private static void tapFirst(Intent intent) {
        // Any class name without "Template" is taken as the layout screen.
        Class<? extends Activity> type = intent.getComponent().getClassName().contains("Template")
                ? PhotoReportTemplateActivity_.class : PhotoReportLayoutActivity_.class;
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        android.view.ViewGroup list = screen.findViewById(R.id.recycler_view);
        android.view.View item = list.getChildAt(0);
        // The centre of the first child, in the list's own coordinates, which is what its touch
        // events use.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // A down at time 0 and an up at 50 ms at the same point form a tap that goes through the
        // list's touch handling.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String photo(Activity a, int i, int color) throws Exception {
        // A 300x400 bitmap in one colour, saved as p<i>.jpg at JPEG quality 90; the same i
        // overwrites the same file.
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(a.getFilesDir(), "p" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    private static void addText(PhotoReportAddActivity add, String text) {
        add.addTxt.performClick();
        Intent ask = shadowOf(add).getNextStartedActivity();
        PhotoReportTextActivity t = Robolectric.buildActivity(PhotoReportTextActivity_.class, ask).setup().get();
        ((EditText) t.findViewById(R.id.content)).setText(text);
        t.findViewById(R.id.submit).performClick();
        // Robolectric does not return results by itself, so the text screen's code and intent are
        // handed back against the ask intent.
        shadowOf(add).receiveResult(ask, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        idle();
    }

    private static String save(PhotoReportAddActivity add) {
        // Drains pending work before the tap, and again after it, so the save runs and the result
        // screen gets started.
        idle();
        add.toolbarHelper.rightTxtView.performClick();
        idle();
        Intent result = shadowOf(add).getNextStartedActivity();
        assertEquals(PhotoReportResultActivity_.class.getName(), result.getComponent().getClassName());
        String file = result.getStringExtra("savePhotoFileName");
        // A non-empty file is the only content check here; callers decode or compare it.
        assertTrue(new File(file).length() > 0);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
