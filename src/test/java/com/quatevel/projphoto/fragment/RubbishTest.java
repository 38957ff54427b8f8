/*
 * Exercises the recycle bin end to end through the UI. GalleryTest.home must fill ids with two
 * saved photos, because the loop reads each id back from PhotoDao. The test flags both photos as
 * deleted, opens RubbishActivity, taps a photo and follows the recorded intent into
 * PhotoPagerActivity. It then clicks labelled buttons and confirms each dialog, checking the
 * database after every step.
 */
package com.quatevel.projphoto.fragment;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.RubbishActivity;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import me.iwf.photopicker.PhotoPagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recycle bin lists deleted photos; its pager restores one and purges the other for good. */
@RunWith(RobolectricTestRunner.class)
public class RubbishTest {

    /**
     * Runs after each test, even a failing one, so the database opened through DbUtils.getDbV2 is
     * closed.
     */
    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void recycleBinRestoresOneAndPurgesTheOther() throws Exception {
        long[] ids = new long[2];
        FirstActivity home = GalleryTest.home(ids);
        for (long id : ids) {
            // Both photos get the current time as their deletion date, so they fall on one day and
            // share a single header in the list.
            Photo photo = DbUtils.getDbV2(home).photoDao().findById(id).get(0);
            photo.setIsDel(1);
            photo.setDelDate(new Date());
            DbUtils.getDbV2(home).photoDao().updatePhotos(photo);
        }
        // setup() takes the activity through create, start and resume; waitIdle then lets the list
        // load before its items are counted.
        RubbishActivity bin = Robolectric.buildActivity(RubbishActivity.class, new Intent()).setup().get();
        GalleryTest.waitIdle();
        RecyclerView list = GalleryTest.find(bin.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        // one header for the day both were deleted, then the two photos
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 1 is the first photo, just after the day header at position 0.
        GalleryTest.touch(list, 1, false);
        // Robolectric records the started activity instead of launching it, so the pager is built
        // from that recorded intent.
        Intent next = shadowOf(bin).getNextStartedActivity();
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, next).setup().get();
        // The restore button is found by its label and only opens a confirmation dialog; the
        // positive button performs the restore.
        GalleryTest.click(pager.getWindow().getDecorView(), "恢复");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks posted by the confirmation before the database is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The test does not fix which photo the pager shows, so it reads which one was restored.
        // If ids[0] now has isDel 0, restored is 0 and ids[1] is still in the bin; otherwise
        // restored is 1 and ids[0] stays.
        int restored = DbUtils.getDbV2(home).photoDao().findById(ids[0]).get(0).getIsDel() == 0 ? 0 : 1;
        assertEquals(0, DbUtils.getDbV2(home).photoDao().findById(ids[restored]).get(0).getIsDel());
        assertEquals(1, DbUtils.getDbV2(home).photoDao().findById(ids[1 - restored]).get(0).getIsDel());

        // The assertions below expect the purge to hit the photo still flagged, which is ids[1 -
        // restored].
        GalleryTest.click(pager.getWindow().getDecorView(), "彻底删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        GalleryTest.waitIdle();
        // Purging removes the row, so findById returns an empty list rather than a flagged row.
        assertTrue(DbUtils.getDbV2(home).photoDao().findById(ids[1 - restored]).isEmpty());
        // With no deleted photo left to show, the pager is expected to close.
        assertTrue(pager.isFinishing());
    }
}
