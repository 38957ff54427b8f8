/*
 * Binds the activity_project_copy_target layout, exposing one LinearLayout, expand_list_wrapper,
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind either
 * wraps the found view or throws NullPointerException carrying the resource name of the missing
 * id.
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

public final class ActivityProjectCopyTargetBinding implements ViewBinding {
    /**
     * Layout root. bind casts the view it receives to ConstraintLayout, so any other root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout expandListWrapper;

    private ActivityProjectCopyTargetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout expandListWrapper) {
        this.rootView = rootView;
        this.expandListWrapper = expandListWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectCopyTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectCopyTargetBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the returned view is this layout's root, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.activity_project_copy_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectCopyTargetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id records the id being searched, so the code after the block can name it if the lookup
        // broke out.
        missingId:
        {
            id = R.id.expand_list_wrapper;
            LinearLayout expandListWrapper = rootView.findViewById(id);
            if (expandListWrapper == null) {
                break missingId;
            }

            // Runs only when expand_list_wrapper was found under rootView.
            return new ActivityProjectCopyTargetBinding((ConstraintLayout) rootView,
                    expandListWrapper);
        }
        // Builds the message from the id's full resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
