/*
 * Checks that returning to the foreground purges old items from the recycle bin. Two photos from
 * the gallery test's home screen are marked deleted, one just past RUBBISH_TIMEOUT days and one
 * just inside it, then the foreground callback runs and the test waits for the purge.
 */
package com.quatevel.projphoto;

import com.quatevel.projphoto.fragment.GalleryTest;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** RUBBISH_TIMEOUT: on return to the foreground, photos deleted longer ago than the timeout are purged, newer ones stay. */
@RunWith(RobolectricTestRunner.class)
public class RubbishTimeoutTest {

    @After
    public void closeDb() {
        DbUtils.close();
    }

    @Test
    public void backInTheForegroundPurgesWhatLayInTheBinPastTheTimeout() throws Exception {
        long[] ids = new long[2];
        // ids is filled by GalleryTest.home with the ids of its two photos.
        FirstActivity home = GalleryTest.home(ids);
        for (int i = 0; i < 2; i++) {
            Photo photo = DbUtils.getDbV2(home).photoDao().findById(ids[i]).get(0);
            photo.setIsDel(1);
            // For i=0 the delete date lies RUBBISH_TIMEOUT+1 days back, past the timeout; for i=1
            // it is RUBBISH_TIMEOUT-1 days back, still inside it.
            photo.setDelDate(new Date(System.currentTimeMillis() - (Constants.RUBBISH_TIMEOUT + 1 - 2 * i) * GalleryTest.DAY));
            DbUtils.getDbV2(home).photoDao().updatePhotos(photo);
        }
        // Called directly in place of a real return to the foreground.
        home.onBackgroundStateChanged();
        GalleryTest.waitIdle();
        // The expired photo's row is gone, not just flagged; the newer one keeps its row.
        assertTrue(DbUtils.getDbV2(home).photoDao().findById(ids[0]).isEmpty());
        assertEquals(1, DbUtils.getDbV2(home).photoDao().findById(ids[1]).size());
    }
}
