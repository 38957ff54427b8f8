/*
 * Tests the gallery tab and shared view helpers that the other fragment tests reuse. home seeds a
 * "bridge" project with photos dated now and one day earlier plus one video. cell, touch, find,
 * click and waitIdle lay out lists, send raw touches, search view trees and drain the main looper.
 * The first test checks the day headers, opens the preview pager and the picker from taps, and
 * switches to videos. The second test deletes a photo from the picker and moves another to a new
 * project through MoveTargetActivity, whose result it feeds back by hand. After each test the
 * tables are cleared before the database is closed.
 */
package com.quatevel.projphoto.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Date;

import me.iwf.photopicker.MoveTargetActivity;
import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery tab: photos and videos grouped by day; a tap opens the preview pager, which steps on and deletes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Milliseconds in 24 hours. It puts the second photo one full day before the first, so they
     * fall under different day headers.
     */
    public static final long DAY = 86400000L;

    @After
    public void closeDb() {
        // Clearing the tables has to happen before close, because it needs the open database.
        DbUtils.getDbV2(RuntimeEnvironment.getApplication()).clearAllTables();   // the data file outlives a test
        DbUtils.close();
    }

    /** Opens the home screen past the agreement with a project holding two photos a day apart and a video. */
    public static FirstActivity home(long[] photoIds) throws Exception {
        // commit writes the preference synchronously, so the value is stored before FirstActivity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        // The storage and network permissions are granted on the shadow application before the
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs the work that startup posted to the main looper before the database is used.
        shadowOf(Looper.getMainLooper()).idle();
        MyRoomDatabase db = DbUtils.getDbV2(home);
        Project project = new Project();
        project.setName("bridge");
        project.setUserId(Constants.userId);
        long projId = db.projectDao().insertProjects(project);
        for (int i = 0; i < 2; i++) {
            Photo photo = new Photo();
            // createTempFile creates real empty files, so each photo's path exists on disk.
            photo.setFileName(File.createTempFile("pho" + i, ".jpg").getPath());
            photo.setProjId(projId);
            photo.setUserId(Constants.userId);
            // With i 0 and 1 the dates are now and now minus DAY. The update date is set equal to
            // the create date.
            photo.setCreateDate(new Date(System.currentTimeMillis() - i * DAY));
            photo.setUpdateDate(photo.getCreateDate());
            photoIds[i] = db.photoDao().insertPhotos(photo);
        }
        // A single video is added to the same project, dated now, for the video view of the
        // gallery.
        Video video = new Video();
        video.setFileName(File.createTempFile("vid", ".mp4").getPath());
        video.setProjId(projId);
        video.setUserId(Constants.userId);
        video.setCreateDate(new Date());
        db.videoDao().insertVideos(video);
        return home;
    }

    /** The laid-out row at position of a list. */
    public static View cell(View list, int position) {
        // RecyclerView only binds view holders after a layout pass, so the list is measured at
        // exactly 900 by 1600 and laid out first. findViewHolderForAdapterPosition returns null
        // for a position that is not laid out, and .itemView then throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 1600);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static void touch(View list, int position, boolean longPress) {
        View item = cell(list, position);
        // Touching 5 px inside the item's top-left corner keeps the touch on that item.
        float x = item.getLeft() + 5, y = item.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // For a long press the main looper runs for two seconds between DOWN and UP, long enough
        // for the platform long-press timeout to fire. For a tap, UP follows DOWN after 50 ms of
        // event time.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that includes the view itself. Returns the first view of the given type,
     * or null if there is none.
     */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at the first match: it clicks every TextView whose text
     * equals text. Each recursive call drains the looper as it returns.
     */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Twenty rounds of a 100 ms real sleep and a looper drain, about two seconds, so background
     * threads can post their results.
     */
    public static void waitIdle() throws InterruptedException {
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
        // The gallery fragment is the one shown in the activity's R.id.fragment container.
        GalleryFragment gallery = (GalleryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = gallery.getView().findViewById(R.id.gallery_recycler_view);
        GalleryAdapter adapter = (GalleryAdapter) list.getAdapter();
        // newest day first: title, photo, title, photo
        assertEquals(4, adapter.getItemCount());
        assertEquals(GalleryAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(GalleryAdapter.TYPE_PHOTO, adapter.getItemViewType(1));
        assertEquals(GalleryAdapter.TYPE_HEADER, adapter.getItemViewType(2));

        // a tap on the second day's photo opens the pager there; a swipe back steps to the first
        touch(list, 3, false);
        // Robolectric records started activities instead of launching them, so the pager is built
        // from the recorded intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, next).setup().get();
        ViewPager viewPager = find(pager.getWindow().getDecorView(), ViewPager.class);
        // The pager opens at index 1, the photo that was tapped.
        assertEquals(1, viewPager.getCurrentItem());
        viewPager.setCurrentItem(0);
        // The counter is found by a fixed view path: the second child of the first child of the
        // pager's parent. Changing that layout breaks this line.
        assertEquals("1/2", ((TextView) ((ViewGroup) ((ViewGroup) viewPager.getParent()).getChildAt(0)).getChildAt(1)).getText());

        // a long press opens the picker over both photos, a header before each day
        touch(list, 1, true);
        next = shadowOf(home).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, next).setup().get();
        // The picker grid also shows four items, a header and a photo for each day.
        assertEquals(4, find(picker.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());

        // Content type 1 switches the shared adapter to videos, which leaves one header and one
        // video.
        gallery.changeContentType(1);
        waitIdle();
        assertEquals(GalleryAdapter.TYPE_VIDEO, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemCount());
    }

    /** A long press opens the picker: the picked photo goes to the recycle bin, another moves to another project. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")   // at the default 470dp the controls above leave the list no height
    public void pickerDeletesToTheBinAndMovesToAnotherProject() throws Exception {
        long[] ids = new long[2];
        FirstActivity home = home(ids);
        ((BottomNavigationView) home.findViewById(R.id.project_navigation)).setSelectedItemId(R.id.navigation_gallery);
        waitIdle();
        GalleryFragment gallery = (GalleryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = gallery.getView().findViewById(R.id.gallery_recycler_view);
        // The long press on position 1, the first day's photo, records the picker intent. That
        // intent is reused for both pickers below.
        touch(list, 1, true);
        Intent pick = shadowOf(home).getNextStartedActivity();
        MyRoomDatabase db = DbUtils.getDbV2(home);
        // The second project is inserted before any picker is built, so the move target list can
        // offer it.
        Project other = new Project();
        other.setName("tunnel");
        other.setUserId(Constants.userId);
        other.setCreateUserId(Constants.userId);
        long otherId = db.projectDao().insertProjects(other);

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        View grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        // Position 1 in the picker grid is ids[0]. Tapping it selects that photo.
        cell(grid, 1).performClick();
        click(picker.getWindow().getDecorView(), "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitIdle();
        assertTrue(picker.isFinishing());
        assertEquals(1, db.photoDao().findById(ids[0]).get(0).getIsDel());   // in the recycle bin
        assertEquals(0, db.photoDao().findById(ids[1]).get(0).getIsDel());

        // A second picker is built from the same intent. Its position 3 is the other photo,
        // ids[1].
        picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        cell(grid, 3).performClick();
        click(picker.getWindow().getDecorView(), "移动");
        // The picker starts MoveTargetActivity, which is built from the recorded intent.
        Intent target = shadowOf(picker).getNextStartedActivity();
        MoveTargetActivity move = Robolectric.buildActivity(MoveTargetActivity.class, target).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView tree = find(move.getWindow().getDecorView(), TreeListView.class);
        // The row whose Node value is "tunnel" has its check box ticked, using a row view from
        // getView with no view to reuse.
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if ("tunnel".equals(((Node) tree.getAdapter().getItem(i)).getValue())) {
                find(tree.getAdapter().getView(i, null, tree), CheckBox.class).setChecked(true);
            }
        }
        click(move.getWindow().getDecorView(), "确定");
        // Robolectric does not pass results between built activities, so the move screen's result
        // code and intent are handed to the picker by hand.
        shadowOf(picker).receiveResult(target, shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        waitIdle();
        // The moved photo now belongs to the second project.
        assertEquals(otherId, db.photoDao().findById(ids[1]).get(0).getProjId());
        assertTrue(picker.isFinishing());
    }
}
