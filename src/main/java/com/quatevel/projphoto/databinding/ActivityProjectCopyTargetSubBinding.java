/*
 * Binds the activity_project_copy_target_sub layout: a ConstraintLayout root and a LinearLayout
 * named expand_list_wrapper. bind looks up only expand_list_wrapper and fills main with the root
 * view itself. As a result, main and getRoot() refer to the same object. A missing
 * expand_list_wrapper makes bind throw NullPointerException with that id's name.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityProjectCopyTargetSubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout expandListWrapper;

    /**
     * The same view object as rootView. bind passes rootView for both, so changes made through
     * main also apply to getRoot().
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityProjectCopyTargetSubBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull LinearLayout expandListWrapper, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.expandListWrapper = expandListWrapper;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectCopyTargetSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectCopyTargetSubBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root is the layout's own top view, which bind stores as both
        // rootView and main.
        View root = inflater.inflate(R.layout.activity_project_copy_target_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectCopyTargetSubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only expand_list_wrapper is searched; main needs no lookup because it is the root passed
        // in.
        missingId:
        {
            id = R.id.expand_list_wrapper;
            LinearLayout expandListWrapper = rootView.findViewById(id);
            if (expandListWrapper == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root field and once for main. Both casts
            // require the root to be a ConstraintLayout.
            return new ActivityProjectCopyTargetSubBinding((ConstraintLayout) rootView,
                    expandListWrapper, (ConstraintLayout) rootView);
        }
        // Produces the resource name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
