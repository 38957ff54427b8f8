/*
 * Binds the activity_no_ad_order layout, holding its ConstraintLayout root, a MaterialSearchBar
 * and a RecyclerView in final fields. inflate loads the layout and delegates to bind, which finds
 * both children by ID and throws a NullPointerException naming the first one missing.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityNoAdOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under order_searchbar and recycler_view, and both are guaranteed non-null once bind
   * returns.
   */
  @NonNull
  public final MaterialSearchBar orderSearchbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNoAdOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSearchBar orderSearchbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.orderSearchbar = orderSearchbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. addView attaches it
    // afterwards only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_ad_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAdOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // lookups succeed.
      return new ActivityNoAdOrderBinding((ConstraintLayout) rootView, orderSearchbar,
          recyclerView);
    }
    // Runs only after a break, with id holding whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
