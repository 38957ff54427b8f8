/*
 * Binds the activity_my_cloud_order layout: a CoordinatorLayout root holding a MaterialSearchBar
 * with ID order_searchbar and a RecyclerView with ID recycler_view. inflate builds the tree and
 * hands its root to bind. bind looks up the search bar first and then the list, and constructs the
 * binding only when both exist.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityMyCloudOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialSearchBar orderSearchbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyCloudOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialSearchBar orderSearchbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.orderSearchbar = orderSearchbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCloudOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCloudOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is left to the addView below, so bind
    // always receives the layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_cloud_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCloudOrderBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in "id" for the error below.
    int id;
    missingId: {
      id = R.id.order_searchbar;
      MaterialSearchBar orderSearchbar = rootView.findViewById(id);
      if (orderSearchbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityMyCloudOrderBinding((CoordinatorLayout) rootView, orderSearchbar,
          recyclerView);
    }
    // If order_searchbar is missing, the message names it even when recycler_view is missing too,
    // because the search bar is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
