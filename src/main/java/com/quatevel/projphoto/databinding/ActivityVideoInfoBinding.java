/*
 * Gives typed access to the views of the activity_video_info layout, so callers reach each view
 * through a final field instead of calling findViewById themselves. Callers use one of the two
 * inflate methods, or call bind directly on a view tree that is already inflated. bind looks up
 * every required id under the root, stops at the first one it cannot find, and otherwise hands all
 * the found views to the private constructor. Once built, the object never changes, because all
 * its fields are final and set once. Two things must hold for bind to succeed: the root view must
 * be a ConstraintLayout, and each view must be of the declared class.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.AlignedTextView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is set to a
 * non-null view of the layout, so callers need no null checks. A field's declared class must match
 * the element in the layout, or the typed assignment in bind fails with a ClassCastException.
 */
public final class ActivityVideoInfoBinding implements ViewBinding {
    /**
     * The private root is handed out only through getRoot. Its ConstraintLayout type comes from
     * the cast in bind, so a layout whose top element is another class fails there instead of
     * here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addr, addrTitle and addrWrapper form a triple: a plain TextView, an AlignedTextView and an
     * enclosing LinearLayout. The same triple appears for alt, lat, lng and part, and, under
     * different names, for subProject, subProjName and subProjWrapper.
     */
    @NonNull
    public final TextView addr;

    @NonNull
    public final AlignedTextView addrTitle;

    @NonNull
    public final LinearLayout addrWrapper;

    /**
     * allProject and allProjectTitle have a TextView and an AlignedTextView but no LinearLayout
     * field, unlike the addr or alt triples.
     */
    @NonNull
    public final TextView allProject;

    @NonNull
    public final AlignedTextView allProjectTitle;

    @NonNull
    public final TextView alt;

    @NonNull
    public final AlignedTextView altTitle;

    @NonNull
    public final LinearLayout altWrapper;

    /**
     * btnSave is the only Button in the binding. bind requires it like every other view, so a
     * layout without it cannot be bound at all.
     */
    @NonNull
    public final Button btnSave;

    /**
     * The ten customContent fields are declared in lexical order of their names. That order puts
     * customContent10 right after customContent1 and before customContent2. The constructor
     * parameters and the arguments in bind follow the same order.
     */
    @NonNull
    public final TextView customContent1;

    @NonNull
    public final TextView customContent10;

    @NonNull
    public final TextView customContent2;

    @NonNull
    public final TextView customContent3;

    @NonNull
    public final TextView customContent4;

    @NonNull
    public final TextView customContent5;

    @NonNull
    public final TextView customContent6;

    @NonNull
    public final TextView customContent7;

    @NonNull
    public final TextView customContent8;

    @NonNull
    public final TextView customContent9;

    /**
     * The ten customTitle fields are AlignedTextView rather than TextView. They are numbered and
     * ordered like customContent, so customTitle10 again sits between 1 and 2.
     */
    @NonNull
    public final AlignedTextView customTitle1;

    @NonNull
    public final AlignedTextView customTitle10;

    @NonNull
    public final AlignedTextView customTitle2;

    @NonNull
    public final AlignedTextView customTitle3;

    @NonNull
    public final AlignedTextView customTitle4;

    @NonNull
    public final AlignedTextView customTitle5;

    @NonNull
    public final AlignedTextView customTitle6;

    @NonNull
    public final AlignedTextView customTitle7;

    @NonNull
    public final AlignedTextView customTitle8;

    @NonNull
    public final AlignedTextView customTitle9;

    /**
     * Each customWrapper field is a LinearLayout. Its id in bind is written custom_wrapper1 with
     * no underscore before the digit, while the content and title ids use custom_content_1 and
     * custom_title_1.
     */
    @NonNull
    public final LinearLayout customWrapper1;

    @NonNull
    public final LinearLayout customWrapper10;

    @NonNull
    public final LinearLayout customWrapper2;

    @NonNull
    public final LinearLayout customWrapper3;

    @NonNull
    public final LinearLayout customWrapper4;

    @NonNull
    public final LinearLayout customWrapper5;

    @NonNull
    public final LinearLayout customWrapper6;

    @NonNull
    public final LinearLayout customWrapper7;

    @NonNull
    public final LinearLayout customWrapper8;

    @NonNull
    public final LinearLayout customWrapper9;

    /**
     * date and dateTitle have a value TextView and an AlignedTextView, with no LinearLayout field
     * for them.
     */
    @NonNull
    public final TextView date;

    @NonNull
    public final AlignedTextView dateTitle;

    /**
     * fileName stands alone, with no value or wrapper field. Its type is AlignedTextView, so the
     * layout must declare that class for the id file_name.
     */
    @NonNull
    public final AlignedTextView fileName;

    @NonNull
    public final TextView lat;

    @NonNull
    public final AlignedTextView latTitle;

    @NonNull
    public final LinearLayout latWrapper;

    @NonNull
    public final TextView lng;

    @NonNull
    public final AlignedTextView lngTitle;

    @NonNull
    public final LinearLayout lngWrapper;

    @NonNull
    public final TextView part;

    @NonNull
    public final AlignedTextView partTitle;

    @NonNull
    public final LinearLayout partWrapper;

    /**
     * path is a bare TextView, with no title or wrapper field beside it.
     */
    @NonNull
    public final TextView path;

    /**
     * proj1Name through proj8Name are AlignedTextView fields, each followed by a LinearLayout
     * wrapper of the same number. Their TextView counterparts, project1 through project8, come
     * later because the declarations are sorted by name.
     */
    @NonNull
    public final AlignedTextView proj1Name;

    @NonNull
    public final LinearLayout proj1Wrapper;

    @NonNull
    public final AlignedTextView proj2Name;

    @NonNull
    public final LinearLayout proj2Wrapper;

    @NonNull
    public final AlignedTextView proj3Name;

    @NonNull
    public final LinearLayout proj3Wrapper;

    @NonNull
    public final AlignedTextView proj4Name;

    @NonNull
    public final LinearLayout proj4Wrapper;

    @NonNull
    public final AlignedTextView proj5Name;

    @NonNull
    public final LinearLayout proj5Wrapper;

    @NonNull
    public final AlignedTextView proj6Name;

    @NonNull
    public final LinearLayout proj6Wrapper;

    @NonNull
    public final AlignedTextView proj7Name;

    @NonNull
    public final LinearLayout proj7Wrapper;

    @NonNull
    public final AlignedTextView proj8Name;

    @NonNull
    public final LinearLayout proj8Wrapper;

    /**
     * projName and projWrapper are the unnumbered members of the proj series. They sort after
     * proj8Wrapper because "proj_" follows "proj8" in the id order bind uses.
     */
    @NonNull
    public final AlignedTextView projName;

    @NonNull
    public final LinearLayout projWrapper;

    /**
     * project and project1 through project8 are all plain TextView fields. Here the numbers run
     * straight from 1 to 8, since none reaches 10.
     */
    @NonNull
    public final TextView project;

    @NonNull
    public final TextView project1;

    @NonNull
    public final TextView project2;

    @NonNull
    public final TextView project3;

    @NonNull
    public final TextView project4;

    @NonNull
    public final TextView project5;

    @NonNull
    public final TextView project6;

    @NonNull
    public final TextView project7;

    @NonNull
    public final TextView project8;

    /**
     * searchMark is the only EditText, and so the only field typed for editable input. Its id is
     * camelCase, searchMark, unlike the snake_case ids of the other views.
     */
    @NonNull
    public final EditText searchMark;

    /**
     * subProjName, subProjWrapper and subProject repeat the title, wrapper and value pattern of
     * addr. They sort last by name, so they are the final three fields and the final three
     * constructor parameters.
     */
    @NonNull
    public final AlignedTextView subProjName;

    @NonNull
    public final LinearLayout subProjWrapper;

    @NonNull
    public final TextView subProject;

    /**
     * The constructor takes the root plus one parameter for each public field, and many of the
     * parameters share a type. Because of that, swapping two TextView arguments in bind would
     * still compile and would quietly bind the wrong views. Keep the parameter list, the
     * assignments and the call in bind in the same order.
     */
    private ActivityVideoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addr,
            @NonNull AlignedTextView addrTitle, @NonNull LinearLayout addrWrapper,
            @NonNull TextView allProject, @NonNull AlignedTextView allProjectTitle,
            @NonNull TextView alt, @NonNull AlignedTextView altTitle,
            @NonNull LinearLayout altWrapper, @NonNull Button btnSave,
            @NonNull TextView customContent1, @NonNull TextView customContent10,
            @NonNull TextView customContent2, @NonNull TextView customContent3,
            @NonNull TextView customContent4, @NonNull TextView customContent5,
            @NonNull TextView customContent6, @NonNull TextView customContent7,
            @NonNull TextView customContent8, @NonNull TextView customContent9,
            @NonNull AlignedTextView customTitle1, @NonNull AlignedTextView customTitle10,
            @NonNull AlignedTextView customTitle2, @NonNull AlignedTextView customTitle3,
            @NonNull AlignedTextView customTitle4, @NonNull AlignedTextView customTitle5,
            @NonNull AlignedTextView customTitle6, @NonNull AlignedTextView customTitle7,
            @NonNull AlignedTextView customTitle8, @NonNull AlignedTextView customTitle9,
            @NonNull LinearLayout customWrapper1, @NonNull LinearLayout customWrapper10,
            @NonNull LinearLayout customWrapper2, @NonNull LinearLayout customWrapper3,
            @NonNull LinearLayout customWrapper4, @NonNull LinearLayout customWrapper5,
            @NonNull LinearLayout customWrapper6, @NonNull LinearLayout customWrapper7,
            @NonNull LinearLayout customWrapper8, @NonNull LinearLayout customWrapper9,
            @NonNull TextView date, @NonNull AlignedTextView dateTitle,
            @NonNull AlignedTextView fileName, @NonNull TextView lat,
            @NonNull AlignedTextView latTitle, @NonNull LinearLayout latWrapper,
            @NonNull TextView lng, @NonNull AlignedTextView lngTitle,
            @NonNull LinearLayout lngWrapper, @NonNull TextView part,
            @NonNull AlignedTextView partTitle, @NonNull LinearLayout partWrapper,
            @NonNull TextView path, @NonNull AlignedTextView proj1Name,
            @NonNull LinearLayout proj1Wrapper, @NonNull AlignedTextView proj2Name,
            @NonNull LinearLayout proj2Wrapper, @NonNull AlignedTextView proj3Name,
            @NonNull LinearLayout proj3Wrapper, @NonNull AlignedTextView proj4Name,
            @NonNull LinearLayout proj4Wrapper, @NonNull AlignedTextView proj5Name,
            @NonNull LinearLayout proj5Wrapper, @NonNull AlignedTextView proj6Name,
            @NonNull LinearLayout proj6Wrapper, @NonNull AlignedTextView proj7Name,
            @NonNull LinearLayout proj7Wrapper, @NonNull AlignedTextView proj8Name,
            @NonNull LinearLayout proj8Wrapper, @NonNull AlignedTextView projName,
            @NonNull LinearLayout projWrapper, @NonNull TextView project,
            @NonNull TextView project1, @NonNull TextView project2, @NonNull TextView project3,
            @NonNull TextView project4, @NonNull TextView project5, @NonNull TextView project6,
            @NonNull TextView project7, @NonNull TextView project8, @NonNull EditText searchMark,
            @NonNull AlignedTextView subProjName, @NonNull LinearLayout subProjWrapper,
            @NonNull TextView subProject) {
        // Each field is assigned exactly once, from the argument of the same name. This is what
        // lets the fields be final and makes the binding unchangeable after construction.
        this.rootView = rootView;
        this.addr = addr;
        this.addrTitle = addrTitle;
        this.addrWrapper = addrWrapper;
        this.allProject = allProject;
        this.allProjectTitle = allProjectTitle;
        this.alt = alt;
        this.altTitle = altTitle;
        this.altWrapper = altWrapper;
        this.btnSave = btnSave;
        this.customContent1 = customContent1;
        this.customContent10 = customContent10;
        this.customContent2 = customContent2;
        this.customContent3 = customContent3;
        this.customContent4 = customContent4;
        this.customContent5 = customContent5;
        this.customContent6 = customContent6;
        this.customContent7 = customContent7;
        this.customContent8 = customContent8;
        this.customContent9 = customContent9;
        this.customTitle1 = customTitle1;
        this.customTitle10 = customTitle10;
        this.customTitle2 = customTitle2;
        this.customTitle3 = customTitle3;
        this.customTitle4 = customTitle4;
        this.customTitle5 = customTitle5;
        this.customTitle6 = customTitle6;
        this.customTitle7 = customTitle7;
        this.customTitle8 = customTitle8;
        this.customTitle9 = customTitle9;
        this.customWrapper1 = customWrapper1;
        this.customWrapper10 = customWrapper10;
        this.customWrapper2 = customWrapper2;
        this.customWrapper3 = customWrapper3;
        this.customWrapper4 = customWrapper4;
        this.customWrapper5 = customWrapper5;
        this.customWrapper6 = customWrapper6;
        this.customWrapper7 = customWrapper7;
        this.customWrapper8 = customWrapper8;
        this.customWrapper9 = customWrapper9;
        this.date = date;
        this.dateTitle = dateTitle;
        this.fileName = fileName;
        this.lat = lat;
        this.latTitle = latTitle;
        this.latWrapper = latWrapper;
        this.lng = lng;
        this.lngTitle = lngTitle;
        this.lngWrapper = lngWrapper;
        this.part = part;
        this.partTitle = partTitle;
        this.partWrapper = partWrapper;
        this.path = path;
        this.proj1Name = proj1Name;
        this.proj1Wrapper = proj1Wrapper;
        this.proj2Name = proj2Name;
        this.proj2Wrapper = proj2Wrapper;
        this.proj3Name = proj3Name;
        this.proj3Wrapper = proj3Wrapper;
        this.proj4Name = proj4Name;
        this.proj4Wrapper = proj4Wrapper;
        this.proj5Name = proj5Name;
        this.proj5Wrapper = proj5Wrapper;
        this.proj6Name = proj6Name;
        this.proj6Wrapper = proj6Wrapper;
        this.proj7Name = proj7Name;
        this.proj7Wrapper = proj7Wrapper;
        this.proj8Name = proj8Name;
        this.proj8Wrapper = proj8Wrapper;
        this.projName = projName;
        this.projWrapper = projWrapper;
        this.project = project;
        this.project1 = project1;
        this.project2 = project2;
        this.project3 = project3;
        this.project4 = project4;
        this.project5 = project5;
        this.project6 = project6;
        this.project7 = project7;
        this.project8 = project8;
        this.searchMark = searchMark;
        this.subProjName = subProjName;
        this.subProjWrapper = subProjWrapper;
        this.subProject = subProject;
    }

    /**
     * getRoot returns the same ConstraintLayout that bind was given. Callers usually pass it to
     * setContentView or add it to a parent themselves.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form delegates with a null parent and attachToParent false. The view
     * tree is inflated detached, and the caller decides where to place the returned root.
     */
    @NonNull
    public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on
     * it. When it is false, parent may be null and is only handed to the inflater.
     */
    @NonNull
    public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so that inflate returns the
        // layout's own top view rather than the parent. bind needs that view to cast to
        // ConstraintLayout and to search from. Passing parent still lets the inflater build layout
        // params suited to it.
        View root = inflater.inflate(R.layout.activity_video_info, parent, false);
        // The root is attached by hand only after inflation. This gives the same end result as
        // attaching during inflation, while root still refers to the layout's own view.
        if (attachToParent) {
            parent.addView(root);
        }
        // An attached root is bound just like a detached one. If a view is missing, bind throws
        // after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * bind also works on a view tree that was inflated elsewhere, as long as it contains every id
     * below and its top view is a ConstraintLayout. findViewById searches the given view and its
     * descendants, so bind returns the same views whether or not the root is attached.
     */
    @NonNull
    public static ActivityVideoInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. Only
        // when every lookup succeeds does control reach the return statement inside the block. The
        // lookups run in field order, and at most one view is ever reported missing.
        missingId: {
            // The id is assigned before each lookup, so after a break it still holds the id that
            // failed. For example, if only btn_save is absent, the eight lookups before it
            // succeed, id becomes R.id.btn_save, the next lookup returns null, and that id is the
            // one named in the exception.
            id = R.id.addr;
            TextView addr = rootView.findViewById(id);
            if (addr == null) {
                break missingId;
            }

            id = R.id.addr_title;
            AlignedTextView addrTitle = rootView.findViewById(id);
            if (addrTitle == null) {
                break missingId;
            }

            id = R.id.addr_wrapper;
            LinearLayout addrWrapper = rootView.findViewById(id);
            if (addrWrapper == null) {
                break missingId;
            }

            id = R.id.all_project;
            TextView allProject = rootView.findViewById(id);
            if (allProject == null) {
                break missingId;
            }

            id = R.id.all_project_title;
            AlignedTextView allProjectTitle = rootView.findViewById(id);
            if (allProjectTitle == null) {
                break missingId;
            }

            id = R.id.alt;
            TextView alt = rootView.findViewById(id);
            if (alt == null) {
                break missingId;
            }

            id = R.id.alt_title;
            AlignedTextView altTitle = rootView.findViewById(id);
            if (altTitle == null) {
                break missingId;
            }

            id = R.id.alt_wrapper;
            LinearLayout altWrapper = rootView.findViewById(id);
            if (altWrapper == null) {
                break missingId;
            }

            // btnSave is found by its id and assigned to a Button local. The assignment casts the
            // found view, so an element of a different class under btn_save fails here with a
            // ClassCastException rather than being reported as missing.
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            // custom_content_10 is looked up right after custom_content_1, matching the lexical
            // field order. If only the tenth content view were missing, the first one would be
            // found first, and the exception would then name custom_content_10.
            id = R.id.custom_content_1;
            TextView customContent1 = rootView.findViewById(id);
            if (customContent1 == null) {
                break missingId;
            }

            id = R.id.custom_content_10;
            TextView customContent10 = rootView.findViewById(id);
            if (customContent10 == null) {
                break missingId;
            }

            id = R.id.custom_content_2;
            TextView customContent2 = rootView.findViewById(id);
            if (customContent2 == null) {
                break missingId;
            }

            id = R.id.custom_content_3;
            TextView customContent3 = rootView.findViewById(id);
            if (customContent3 == null) {
                break missingId;
            }

            id = R.id.custom_content_4;
            TextView customContent4 = rootView.findViewById(id);
            if (customContent4 == null) {
                break missingId;
            }

            id = R.id.custom_content_5;
            TextView customContent5 = rootView.findViewById(id);
            if (customContent5 == null) {
                break missingId;
            }

            id = R.id.custom_content_6;
            TextView customContent6 = rootView.findViewById(id);
            if (customContent6 == null) {
                break missingId;
            }

            id = R.id.custom_content_7;
            TextView customContent7 = rootView.findViewById(id);
            if (customContent7 == null) {
                break missingId;
            }

            id = R.id.custom_content_8;
            TextView customContent8 = rootView.findViewById(id);
            if (customContent8 == null) {
                break missingId;
            }

            id = R.id.custom_content_9;
            TextView customContent9 = rootView.findViewById(id);
            if (customContent9 == null) {
                break missingId;
            }

            id = R.id.custom_title_1;
            AlignedTextView customTitle1 = rootView.findViewById(id);
            if (customTitle1 == null) {
                break missingId;
            }

            id = R.id.custom_title_10;
            AlignedTextView customTitle10 = rootView.findViewById(id);
            if (customTitle10 == null) {
                break missingId;
            }

            id = R.id.custom_title_2;
            AlignedTextView customTitle2 = rootView.findViewById(id);
            if (customTitle2 == null) {
                break missingId;
            }

            id = R.id.custom_title_3;
            AlignedTextView customTitle3 = rootView.findViewById(id);
            if (customTitle3 == null) {
                break missingId;
            }

            id = R.id.custom_title_4;
            AlignedTextView customTitle4 = rootView.findViewById(id);
            if (customTitle4 == null) {
                break missingId;
            }

            id = R.id.custom_title_5;
            AlignedTextView customTitle5 = rootView.findViewById(id);
            if (customTitle5 == null) {
                break missingId;
            }

            id = R.id.custom_title_6;
            AlignedTextView customTitle6 = rootView.findViewById(id);
            if (customTitle6 == null) {
                break missingId;
            }

            id = R.id.custom_title_7;
            AlignedTextView customTitle7 = rootView.findViewById(id);
            if (customTitle7 == null) {
                break missingId;
            }

            id = R.id.custom_title_8;
            AlignedTextView customTitle8 = rootView.findViewById(id);
            if (customTitle8 == null) {
                break missingId;
            }

            id = R.id.custom_title_9;
            AlignedTextView customTitle9 = rootView.findViewById(id);
            if (customTitle9 == null) {
                break missingId;
            }

            // These ids carry no underscore before the number, unlike custom_content_1 and
            // custom_title_1. An id renamed in the layout resource changes the generated R.id
            // constant, so bind must use the same spelling.
            id = R.id.custom_wrapper1;
            LinearLayout customWrapper1 = rootView.findViewById(id);
            if (customWrapper1 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper10;
            LinearLayout customWrapper10 = rootView.findViewById(id);
            if (customWrapper10 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper2;
            LinearLayout customWrapper2 = rootView.findViewById(id);
            if (customWrapper2 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper3;
            LinearLayout customWrapper3 = rootView.findViewById(id);
            if (customWrapper3 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper4;
            LinearLayout customWrapper4 = rootView.findViewById(id);
            if (customWrapper4 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper5;
            LinearLayout customWrapper5 = rootView.findViewById(id);
            if (customWrapper5 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper6;
            LinearLayout customWrapper6 = rootView.findViewById(id);
            if (customWrapper6 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper7;
            LinearLayout customWrapper7 = rootView.findViewById(id);
            if (customWrapper7 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper8;
            LinearLayout customWrapper8 = rootView.findViewById(id);
            if (customWrapper8 == null) {
                break missingId;
            }

            id = R.id.custom_wrapper9;
            LinearLayout customWrapper9 = rootView.findViewById(id);
            if (customWrapper9 == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_title;
            AlignedTextView dateTitle = rootView.findViewById(id);
            if (dateTitle == null) {
                break missingId;
            }

            // file_name is bound as an AlignedTextView even though the other single-value ids,
            // such as path or date, are bound as TextView.
            id = R.id.file_name;
            AlignedTextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.lat;
            TextView lat = rootView.findViewById(id);
            if (lat == null) {
                break missingId;
            }

            id = R.id.lat_title;
            AlignedTextView latTitle = rootView.findViewById(id);
            if (latTitle == null) {
                break missingId;
            }

            id = R.id.lat_wrapper;
            LinearLayout latWrapper = rootView.findViewById(id);
            if (latWrapper == null) {
                break missingId;
            }

            id = R.id.lng;
            TextView lng = rootView.findViewById(id);
            if (lng == null) {
                break missingId;
            }

            id = R.id.lng_title;
            AlignedTextView lngTitle = rootView.findViewById(id);
            if (lngTitle == null) {
                break missingId;
            }

            id = R.id.lng_wrapper;
            LinearLayout lngWrapper = rootView.findViewById(id);
            if (lngWrapper == null) {
                break missingId;
            }

            id = R.id.part;
            TextView part = rootView.findViewById(id);
            if (part == null) {
                break missingId;
            }

            id = R.id.part_title;
            AlignedTextView partTitle = rootView.findViewById(id);
            if (partTitle == null) {
                break missingId;
            }

            id = R.id.part_wrapper;
            LinearLayout partWrapper = rootView.findViewById(id);
            if (partWrapper == null) {
                break missingId;
            }

            id = R.id.path;
            TextView path = rootView.findViewById(id);
            if (path == null) {
                break missingId;
            }

            // The proj ids alternate name then wrapper for each number from 1 to 8. After them
            // come the unnumbered proj_name and proj_wrapper, and then the project series.
            id = R.id.proj1_name;
            AlignedTextView proj1Name = rootView.findViewById(id);
            if (proj1Name == null) {
                break missingId;
            }

            id = R.id.proj1_wrapper;
            LinearLayout proj1Wrapper = rootView.findViewById(id);
            if (proj1Wrapper == null) {
                break missingId;
            }

            id = R.id.proj2_name;
            AlignedTextView proj2Name = rootView.findViewById(id);
            if (proj2Name == null) {
                break missingId;
            }

            id = R.id.proj2_wrapper;
            LinearLayout proj2Wrapper = rootView.findViewById(id);
            if (proj2Wrapper == null) {
                break missingId;
            }

            id = R.id.proj3_name;
            AlignedTextView proj3Name = rootView.findViewById(id);
            if (proj3Name == null) {
                break missingId;
            }

            id = R.id.proj3_wrapper;
            LinearLayout proj3Wrapper = rootView.findViewById(id);
            if (proj3Wrapper == null) {
                break missingId;
            }

            id = R.id.proj4_name;
            AlignedTextView proj4Name = rootView.findViewById(id);
            if (proj4Name == null) {
                break missingId;
            }

            id = R.id.proj4_wrapper;
            LinearLayout proj4Wrapper = rootView.findViewById(id);
            if (proj4Wrapper == null) {
                break missingId;
            }

            id = R.id.proj5_name;
            AlignedTextView proj5Name = rootView.findViewById(id);
            if (proj5Name == null) {
                break missingId;
            }

            id = R.id.proj5_wrapper;
            LinearLayout proj5Wrapper = rootView.findViewById(id);
            if (proj5Wrapper == null) {
                break missingId;
            }

            id = R.id.proj6_name;
            AlignedTextView proj6Name = rootView.findViewById(id);
            if (proj6Name == null) {
                break missingId;
            }

            id = R.id.proj6_wrapper;
            LinearLayout proj6Wrapper = rootView.findViewById(id);
            if (proj6Wrapper == null) {
                break missingId;
            }

            id = R.id.proj7_name;
            AlignedTextView proj7Name = rootView.findViewById(id);
            if (proj7Name == null) {
                break missingId;
            }

            id = R.id.proj7_wrapper;
            LinearLayout proj7Wrapper = rootView.findViewById(id);
            if (proj7Wrapper == null) {
                break missingId;
            }

            id = R.id.proj8_name;
            AlignedTextView proj8Name = rootView.findViewById(id);
            if (proj8Name == null) {
                break missingId;
            }

            id = R.id.proj8_wrapper;
            LinearLayout proj8Wrapper = rootView.findViewById(id);
            if (proj8Wrapper == null) {
                break missingId;
            }

            id = R.id.proj_name;
            AlignedTextView projName = rootView.findViewById(id);
            if (projName == null) {
                break missingId;
            }

            id = R.id.proj_wrapper;
            LinearLayout projWrapper = rootView.findViewById(id);
            if (projWrapper == null) {
                break missingId;
            }

            id = R.id.project;
            TextView project = rootView.findViewById(id);
            if (project == null) {
                break missingId;
            }

            id = R.id.project1;
            TextView project1 = rootView.findViewById(id);
            if (project1 == null) {
                break missingId;
            }

            id = R.id.project2;
            TextView project2 = rootView.findViewById(id);
            if (project2 == null) {
                break missingId;
            }

            id = R.id.project3;
            TextView project3 = rootView.findViewById(id);
            if (project3 == null) {
                break missingId;
            }

            id = R.id.project4;
            TextView project4 = rootView.findViewById(id);
            if (project4 == null) {
                break missingId;
            }

            id = R.id.project5;
            TextView project5 = rootView.findViewById(id);
            if (project5 == null) {
                break missingId;
            }

            id = R.id.project6;
            TextView project6 = rootView.findViewById(id);
            if (project6 == null) {
                break missingId;
            }

            id = R.id.project7;
            TextView project7 = rootView.findViewById(id);
            if (project7 == null) {
                break missingId;
            }

            id = R.id.project8;
            TextView project8 = rootView.findViewById(id);
            if (project8 == null) {
                break missingId;
            }

            // searchMark is assigned to an EditText local. A plain TextView declared with this id
            // in the layout would be found, but the cast would fail with a ClassCastException.
            id = R.id.searchMark;
            EditText searchMark = rootView.findViewById(id);
            if (searchMark == null) {
                break missingId;
            }

            id = R.id.sub_proj_name;
            AlignedTextView subProjName = rootView.findViewById(id);
            if (subProjName == null) {
                break missingId;
            }

            id = R.id.sub_proj_wrapper;
            LinearLayout subProjWrapper = rootView.findViewById(id);
            if (subProjWrapper == null) {
                break missingId;
            }

            // sub_project is the last required id. Only after this lookup succeeds can control
            // reach the constructor call.
            id = R.id.sub_project;
            TextView subProject = rootView.findViewById(id);
            if (subProject == null) {
                break missingId;
            }

            // The cast is the only place where the root's class is checked, and a
            // non-ConstraintLayout root throws a ClassCastException here. The arguments must stay
            // in the same order as the constructor parameters, since that order alone decides
            // which view ends up in which field.
            return new ActivityVideoInfoBinding((ConstraintLayout) rootView, addr, addrTitle,
                    addrWrapper, allProject, allProjectTitle, alt, altTitle, altWrapper, btnSave,
                    customContent1, customContent10, customContent2, customContent3, customContent4,
                    customContent5, customContent6, customContent7, customContent8, customContent9,
                    customTitle1, customTitle10, customTitle2, customTitle3, customTitle4,
                    customTitle5, customTitle6, customTitle7, customTitle8, customTitle9,
                    customWrapper1, customWrapper10, customWrapper2, customWrapper3, customWrapper4,
                    customWrapper5, customWrapper6, customWrapper7, customWrapper8, customWrapper9,
                    date, dateTitle, fileName, lat, latTitle, latWrapper, lng, lngTitle, lngWrapper,
                    part, partTitle, partWrapper, path, proj1Name, proj1Wrapper, proj2Name,
                    proj2Wrapper, proj3Name, proj3Wrapper, proj4Name, proj4Wrapper, proj5Name,
                    proj5Wrapper, proj6Name, proj6Wrapper, proj7Name, proj7Wrapper, proj8Name,
                    proj8Wrapper, projName, projWrapper, project, project1, project2, project3,
                    project4, project5, project6, project7, project8, searchMark, subProjName,
                    subProjWrapper, subProject);
        }
        // This is reached only through a break, so id holds the first id whose lookup returned
        // null. getResourceName turns it into the full name in package:type/entry form, which
        // makes the message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a null result. Callers of
        // bind and of inflate therefore never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
