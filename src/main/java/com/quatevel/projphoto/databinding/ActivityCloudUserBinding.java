/*
 * Binds the activity_cloud_user layout to a batch Button, a batch CheckBox and a
 * SwipeMenuRecyclerView. inflate builds the tree and passes it to bind, which finds the three
 * children by ID under the root ConstraintLayout. bind either returns a binding with every field
 * set or throws a NullPointerException naming the first absent view.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCloudUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button batchBtn;

    @NonNull
    public final CheckBox batchCheckbox;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    private ActivityCloudUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button batchBtn,
            @NonNull CheckBox batchCheckbox, @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.batchBtn = batchBtn;
        this.batchCheckbox = batchCheckbox;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false; the parent only lends layout params, and attachToParent alone
        // decides the addView below.
        View root = inflater.inflate(R.layout.activity_cloud_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudUserBinding bind(@NonNull View rootView) {
        int id;
        // Checks run batch_btn, batch_checkbox, then recycler_view; a null at any step breaks out
        // with id left on that step's ID.
        missingId: {
            id = R.id.batch_btn;
            Button batchBtn = rootView.findViewById(id);
            if (batchBtn == null) {
                break missingId;
            }

            id = R.id.batch_checkbox;
            CheckBox batchCheckbox = rootView.findViewById(id);
            if (batchCheckbox == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Returned only after all three views are found; the cast needs the root to be a
            // ConstraintLayout.
            return new ActivityCloudUserBinding((ConstraintLayout) rootView, batchBtn, batchCheckbox,
                    recyclerView);
        }
        // Looks up the resource name for the failing ID, such as package:id/batch_checkbox, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
