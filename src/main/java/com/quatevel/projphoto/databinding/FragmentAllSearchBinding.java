/*
 * Binds the fragment_all_search layout, which has a FrameLayout root holding an
 * AVLoadingIndicatorView, a LinearLayout loading_ll and a SwipeMenuRecyclerView. inflate builds
 * the tree and passes it to bind, which finds each child by id and hands them to the private
 * constructor. The two library view types are reached only through casts, so the layout must
 * declare exactly those classes under these ids. A missing id makes bind throw rather than return
 * a partial binding.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentAllSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    /**
     * The constructor is private, so every instance comes from bind after all three lookups have
     * returned a view.
     */
    private FragmentAllSearchBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView loading,
            @NonNull LinearLayout loadingLl, @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root LayoutParams matching parent, and
        // the actual add happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_all_search, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent, and a null parent with attachToParent set
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllSearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Lookups run in the order loading, loading_ll, recycler_view, and each one stores its id
        // first. If the first two exist but recycler_view does not, the break leaves id as
        // R.id.recycler_view for the message.
        missingId: {
            id = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loading_ll;
            LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
            if (loadingLl == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The cast throws ClassCastException if the view under recycler_view is not a
            // SwipeMenuRecyclerView or a subclass of it.
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This line is reached only after every lookup succeeds, and the cast requires the
            // layout's root to be a FrameLayout.
            return new FragmentAllSearchBinding((FrameLayout) rootView, loading, loadingLl, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
