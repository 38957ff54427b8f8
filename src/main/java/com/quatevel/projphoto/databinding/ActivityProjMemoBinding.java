/*
 * Binds the activity_proj_memo layout: a floating action button, a loading indicator with its
 * LinearLayout container, and a swipe-menu list. The inflate overloads create the tree and
 * delegate to bind. bind fetches the four views in order and stops at the first id it cannot find.
 * It then either builds the binding or throws NullPointerException with that id's resource name.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityProjMemoBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts it to ConstraintLayout, so a different root
     * element type makes bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    /**
     * Only bind calls this, after confirming that every view is non-null, which is what makes the
     * NonNull annotations hold.
     */
    private ActivityProjMemoBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FloatingActionButton floatingActionButton,
                                    @NonNull AVLoadingIndicatorView loading,
                                    @NonNull LinearLayout loadingLl,
                                    @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjMemoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so that root is the inflated layout itself; inflating with
        // attach set to true would return the parent instead, and bind would look in the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_proj_memo, parent, false);
        // A null parent combined with attachToParent set to true fails here with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjMemoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a break, id still holds the id of the lookup that returned null. For example, a
        // missing loading_ll leaves id equal to R.id.loading_ll, and recycler_view is never
        // searched.
        missingId:
        {
            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = rootView.findViewById(id);
            if (floatingActionButton == null) {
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

            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityProjMemoBinding((ConstraintLayout) rootView, floatingActionButton,
                    loading, loadingLl, recyclerView);
        }
        // getResourceName can itself throw Resources.NotFoundException if the id does not resolve
        // in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
