/*
 * Uses GalleryTest.home to seed a project named "bridge" with two photos, gives the first photo a
 * search mark and opens AllSearchActivity. count types a word into the search bar, fires the
 * search editor action, lets background work settle, and reads the item count of the list in one
 * result fragment. Tab 0 is checked with the project word and tab 1 with the mark word, and each
 * tab is also checked with a word that matches nothing.
 */
package com.quatevel.projphoto.fragment;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.AllSearchActivity;
import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DbUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Search finds a project by a word of its name and a photo by a word of its mark; no match leaves the lists empty. */
@RunWith(RobolectricTestRunner.class)
public class AllSearchTest {

    @After
    public void closeDb() {
        // Closing the database after each test lets the next test open it again.
        DbUtils.close();
    }

    @Test
    public void searchFindsProjectAndPhotoByWordAndShowsNothingWithoutMatch() throws Exception {
        long[] ids = new long[2];
        FirstActivity home = GalleryTest.home(ids);
        Photo photo = DbUtils.getDbV2(home).photoDao().findById(ids[0]).get(0);
        photo.setSearchMark("crack in the beam");
        // The mark is saved before the search activity is built, so the search sees it.
        DbUtils.getDbV2(home).photoDao().updatePhotos(photo);
        AllSearchActivity search = Robolectric.buildActivity(AllSearchActivity.class, new Intent()).setup().get();

        assertEquals(1, count(search, "bridge", 0));
        assertEquals(1, count(search, "beam", 1));
        assertEquals(0, count(search, "tunnel", 0));
        assertEquals(0, count(search, "tunnel", 1));
    }

    /** Confirms the word in the search bar and counts the rows of one result tab. */
    private static int count(AllSearchActivity search, String word, int tab) throws Exception {
        EditText edit = GalleryTest.find(search.findViewById(R.id.searchBar), EditText.class);
        edit.setText(word);
        // Sending IME_ACTION_SEARCH imitates pressing the keyboard's search key after typing.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // waitIdle sleeps in real time and drains the main looper, giving database work time to
        // post its results.
        GalleryTest.waitIdle();
        // The index into the fragment list depends on the order the fragment manager reports.
        // Index 0 holds the project results and index 1 the photo results, as the assertions above
        // show.
        List<androidx.fragment.app.Fragment> tabs = search.getSupportFragmentManager().getFragments();
        // find returns the first RecyclerView depth-first. The count is 0 when no row matched the
        // word.
        return GalleryTest.find(tabs.get(tab).getView(), RecyclerView.class).getAdapter().getItemCount();
    }
}
