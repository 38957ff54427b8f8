/*
 * Binds the activity_project_edit layout: an EditText, three LinearLayouts named delete, move and
 * update, and a loading indicator inside loadingLl, all under a ConstraintLayout root. Both
 * inflate overloads produce the view tree and delegate to bind. bind searches the six ids in order
 * and builds the binding only if every one is found. Otherwise it throws NullPointerException with
 * the first missing id's resource name.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProjectEditBinding implements ViewBinding {
    /**
     * Root view for getRoot. bind casts to ConstraintLayout, so the layout's root element must be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final EditText editText;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final LinearLayout move;

    @NonNull
    public final LinearLayout update;

    /**
     * Private, so only bind constructs instances, and only after all six views are checked to be
     * non-null.
     */
    private ActivityProjectEditBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout delete, @NonNull EditText editText,
                                       @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
                                       @NonNull LinearLayout move, @NonNull LinearLayout update) {
        this.rootView = rootView;
        this.delete = delete;
        this.editText = editText;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.move = move;
        this.update = update;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so root is the layout's own top view; passing parent
        // lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.activity_project_edit, parent, false);
        // Attachment happens here instead of in inflate, so the value passed to bind stays the
        // layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. After a break, id is the first missing
        // view's id, and the lookups after it never run.
        missingId:
        {
            // delete is searched first, so if several ids are missing the exception names delete.
            id = R.id.delete;
            LinearLayout delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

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

            id = R.id.move;
            LinearLayout move = rootView.findViewById(id);
            if (move == null) {
                break missingId;
            }

            id = R.id.update;
            LinearLayout update = rootView.findViewById(id);
            if (update == null) {
                break missingId;
            }

            // All six lookups succeeded; the views are handed to the constructor in its declared
            // parameter order.
            return new ActivityProjectEditBinding((ConstraintLayout) rootView, delete, editText,
                    loading, loadingLl, move, update);
        }
        // Resolves the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
