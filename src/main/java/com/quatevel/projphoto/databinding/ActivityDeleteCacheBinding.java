/*
 * Binds the activity_delete_cache layout to close and delete Buttons, a loading indicator with its
 * LinearLayout holder, and notify and spaceTotal TextViews. inflate builds the tree and bind
 * resolves all six children by ID under the root ConstraintLayout. If any child is absent, bind
 * throws a NullPointerException with that view's resource name, so a returned binding never has a
 * null field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityDeleteCacheBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button close;

    @NonNull
    public final Button delete;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final TextView notify;

    @NonNull
    public final TextView spaceTotal;

    private ActivityDeleteCacheBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
            @NonNull Button delete, @NonNull AVLoadingIndicatorView loading,
            @NonNull LinearLayout loadingLl, @NonNull TextView notify,
            @NonNull TextView spaceTotal) {
        this.rootView = rootView;
        this.close = close;
        this.delete = delete;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.notify = notify;
        this.spaceTotal = spaceTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the guarded addView below is
        // where attaching happens.
        View root = inflater.inflate(R.layout.activity_delete_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteCacheBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, delete, loading, loading_ll, notify, space_total. For example, if
        // notify is absent, the first four are found, id stays at R.id.notify, and space_total is
        // never searched.
        missingId: {
            id = R.id.close;
            Button close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.delete;
            Button delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            // loading and loading_ll are bound separately, so each must exist under its own ID for
            // binding to succeed.
            id = R.id.loading;
            AVLoadingIndicatorView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loading_ll;
            LinearLayout loadingLl = rootView.findViewById(id);
            if (loadingLl == null) {
                break missingId;
            }

            id = R.id.notify;
            TextView notify = rootView.findViewById(id);
            if (notify == null) {
                break missingId;
            }

            id = R.id.space_total;
            TextView spaceTotal = rootView.findViewById(id);
            if (spaceTotal == null) {
                break missingId;
            }

            // Only reached when all six lookups succeed; the cast requires the layout's root to be
            // a ConstraintLayout.
            return new ActivityDeleteCacheBinding((ConstraintLayout) rootView, close, delete,
                    loading, loadingLl, notify, spaceTotal);
        }
        // Maps the failing int ID to its package:id/name string so the exception shows which view
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
