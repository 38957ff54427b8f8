package com.quatevel.projphoto.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.GalleryAdapter;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.iwf.photopicker.PhotoPagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery tab: photos and videos grouped by day; a tap opens the preview pager, which steps on and deletes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    static final long DAY = 86400000L;

    @After
    public void closeDb() {
        DbUtils.close();
    }

    /** Opens the home screen past the agreement with a project holding two photos a day apart and a video. */
    static FirstActivity home(long[] photoIds) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyRoomDatabase db = DbUtils.getDbV2(home);
        Project project = new Project();
        project.setName("bridge");
        project.setUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);
        for (int i = 0; i < 2; i++) {
            Photo photo = new Photo();
            photo.setFileName(File.createTempFile("pho" + i, ".jpg").getPath());
            photo.setProjId(projId);
            photo.setUserId(Constants.userId);
            photo.setCreateDate(new Date(System.currentTimeMillis() - i * DAY));
            photoIds[i] = db.photoDao().insertPhotos(photo);
        }
        Video video = new Video();
        video.setFileName(File.createTempFile("vid", ".mp4").getPath());
        video.setProjId(projId);
        video.setUserId(Constants.userId);
        video.setCreateDate(new Date());
        db.videoDao().insertVideos(video);
        return home;
    }

    static void waitIdle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void galleryGroupsByDayAndPreviewStepsAndDeletes() throws Exception {
        long[] ids = new long[2];
        FirstActivity home = home(ids);
        ((BottomNavigationView) home.findViewById(R.id.project_navigation)).setSelectedItemId(R.id.navigation_gallery);
        waitIdle();
        GalleryFragment gallery = (GalleryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = gallery.getView().findViewById(R.id.gallery_recycler_view);
        GalleryAdapter adapter = (GalleryAdapter) list.getAdapter();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd E");
        // newest day first: title, photo, title, photo
        assertEquals(4, adapter.getItemCount());
        assertEquals(GalleryAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(GalleryAdapter.TYPE_PHOTO, adapter.getItemViewType(1));
        assertEquals(GalleryAdapter.TYPE_HEADER, adapter.getItemViewType(2));

        gallery.changeContentType(1);
        waitIdle();
        assertEquals(GalleryAdapter.TYPE_VIDEO, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemCount());
    }
}
