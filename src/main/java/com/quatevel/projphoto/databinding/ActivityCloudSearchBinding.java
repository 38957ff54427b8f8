/*
 * Binds the activity_cloud_search layout to eight views: two LinearLayout rows for photo date and
 * photo user, a search Button, a date TextView and its LinearLayout, a keyword EditText, and first
 * and last user TextViews. inflate produces the tree and bind resolves every child by ID below the
 * root ConstraintLayout. bind returns a binding only when all eight are found, so each public
 * field can be used without null checks. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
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

public final class ActivityCloudSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout photoDate;

    @NonNull
    public final LinearLayout photoUser;

    @NonNull
    public final Button search;

    @NonNull
    public final TextView searchDate;

    @NonNull
    public final LinearLayout searchDateLl;

    @NonNull
    public final EditText searchKeyword;

    @NonNull
    public final TextView userFirst;

    @NonNull
    public final TextView userLast;

    private ActivityCloudSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout photoDate, @NonNull LinearLayout photoUser,
            @NonNull Button search, @NonNull TextView searchDate,
            @NonNull LinearLayout searchDateLl, @NonNull EditText searchKeyword,
            @NonNull TextView userFirst, @NonNull TextView userLast) {
        this.rootView = rootView;
        this.photoDate = photoDate;
        this.photoUser = photoUser;
        this.search = search;
        this.searchDate = searchDate;
        this.searchDateLl = searchDateLl;
        this.searchKeyword = searchKeyword;
        this.userFirst = userFirst;
        this.userLast = userLast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only; the addView under
        // attachToParent is the single place the root is attached.
        View root = inflater.inflate(R.layout.activity_cloud_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order: photo_date, photo_user, search, search_date,
        // search_date_ll, search_keyword, user_first, user_last. For example, if search_date is
        // absent, the first three succeed, id is left at R.id.search_date, and the later five are
        // never searched.
        missingId: {
            id = R.id.photo_date;
            LinearLayout photoDate = rootView.findViewById(id);
            if (photoDate == null) {
                break missingId;
            }

            id = R.id.photo_user;
            LinearLayout photoUser = rootView.findViewById(id);
            if (photoUser == null) {
                break missingId;
            }

            id = R.id.search;
            Button search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_date;
            TextView searchDate = rootView.findViewById(id);
            if (searchDate == null) {
                break missingId;
            }

            // search_date and search_date_ll are separate IDs checked one after the other, so a
            // layout holding only one of them still fails here or at the previous lookup.
            id = R.id.search_date_ll;
            LinearLayout searchDateLl = rootView.findViewById(id);
            if (searchDateLl == null) {
                break missingId;
            }

            // Declared as EditText, so the view with this ID must be an EditText or a subclass, or
            // the assignment fails with ClassCastException.
            id = R.id.search_keyword;
            EditText searchKeyword = rootView.findViewById(id);
            if (searchKeyword == null) {
                break missingId;
            }

            id = R.id.user_first;
            TextView userFirst = rootView.findViewById(id);
            if (userFirst == null) {
                break missingId;
            }

            id = R.id.user_last;
            TextView userLast = rootView.findViewById(id);
            if (userLast == null) {
                break missingId;
            }

            // Reached only when all eight lookups return non-null; the root must also be a
            // ConstraintLayout for the cast.
            return new ActivityCloudSearchBinding((ConstraintLayout) rootView, photoDate,
                    photoUser, search, searchDate, searchDateLl, searchKeyword, userFirst,
                    userLast);
        }
        // Converts the failing int ID into its package:id/name form so the message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
