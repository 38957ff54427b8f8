/*
 * Runs the Room DAOs against the database DbUtils.getDbV2 opens for a plain Application. The two
 * helpers insert a project or a photo and hand back the generated id, which the tests then use in
 * queries. The first test covers insert, lookup, moving a photo by updating projId, and deletion.
 * The second covers the isDel and delDate columns that the recycle-bin queries filter and sort on.
 */
package com.quatevel.projphoto.util;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbUtilsTest {
    /**
     * JUnit creates a new instance for each test method, so each test fetches the database when
     * its instance is constructed.
     */
    private final MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());

    /**
     * Returns the row id from insertProjects, which the photo and video rows use as projId.
     */
    private long project(String name) {
        Project project = new Project();
        project.setName(name);
        project.setCreateDate(new Date());
        return db.projectDao().insertProjects(project);
    }

    /**
     * User id 7 is fixed because the recycle-bin query below filters on it. The generated id is
     * stored back in the object so the later update and delete address this row.
     */
    private Photo photo(long projId, String fileName, int isDel, Date delDate) {
        Photo photo = new Photo();
        photo.setFileName(fileName);
        photo.setProjId(projId);
        photo.setUserId(7);
        photo.setIsDel(isDel);
        photo.setDelDate(delDate);
        photo.setCreateDate(new Date());
        photo.setId(db.photoDao().insertPhotos(photo));
        return photo;
    }

    /** A project with a photo and a video: written, read back, moved to another project, deleted. */
    @Test
    public void projectPhotoAndVideoRoundTrip() {
        ProjectDao projectDao = db.projectDao();
        PhotoDao photoDao = db.photoDao();
        VideoDao videoDao = db.videoDao();
        long site = project("Site A");
        long other = project("Site B");
        assertEquals("Site A", projectDao.findById(site).get(0).getName());

        Photo photo = photo(site, "/p/a.jpg", 0, null);
        Video video = new Video();
        video.setFileName("/p/v.mp4");
        video.setProjId(site);
        video.setId(videoDao.insertVideos(video));
        // The arguments (site, 0) ask for the project's photos whose isDel is 0.
        assertEquals("/p/a.jpg", photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(site, 0).get(0).getFileName());
        assertEquals("/p/v.mp4", videoDao.findByProjIdAndIsDelOrderByIdDesc(site, 0, 10, 0).get(0).getFileName());

        // Moving a photo only changes projId: afterwards the old project lists nothing and the new
        // one lists the photo.
        photo.setProjId(other);
        photoDao.updatePhotos(photo);
        assertEquals(0, photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(site, 0).size());
        assertEquals(1, photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(other, 0).size());

        photoDao.deletePhotos(photo);
        videoDao.deleteVideos(video);
        assertEquals(0, photoDao.findById(photo.getId()).size());
        // The test inserted only this video, so the full video list is expected to be empty once
        // it is deleted.
        assertEquals(0, videoDao.findAllOrderByIdDesc().size());
    }

    /** The recycle bin: deleted photos leave the project list, newest deletion first, purged after the timeout. */
    @Test
    public void recycleBinFlagsAndTimeout() {
        long site = project("Site");
        // One day is 86,400,000 ms. The L makes the sums below long; with a timeout of 30 days,
        // (30 + 2) days is 2,764,800,000 ms, which is beyond int range.
        long day = 24L * 3600 * 1000;
        photo(site, "/p/kept.jpg", 0, null);
        // Deleted two days past the timeout, so this photo must count as expired; the next one,
        // deleted one day ago, must not.
        photo(site, "/p/old.jpg", 1, new Date(System.currentTimeMillis() - (Constants.RUBBISH_TIMEOUT + 2) * day));
        photo(site, "/p/new.jpg", 1, new Date(System.currentTimeMillis() - day));
        PhotoDao photoDao = db.photoDao();

        // Only the kept photo has isDel 0, so the two deleted photos drop out of the project list.
        assertEquals(1, photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(site, 0).size());
        List<Photo> bin = photoDao.findByUserIdAndIsDeleteOrderByDelDateDesc(7, 1);
        // Sorted by delDate descending, the photo deleted one day ago comes before the older one.
        assertEquals("/p/new.jpg", bin.get(0).getFileName());
        assertEquals("/p/old.jpg", bin.get(1).getFileName());
        // The age limit is passed as text of the form "-30 days" when the timeout is 30.
        List<Photo> expired = photoDao.findByIsDeleteAndTimeOut(1, "-" + Constants.RUBBISH_TIMEOUT + " days");
        assertEquals(1, expired.size());
        assertEquals("/p/old.jpg", expired.get(0).getFileName());
    }
}
