/*
 * Binds the activity_my_vip_order layout. inflate loads it and hands the root to bind, which looks
 * up the search bar and the RecyclerView by ID and stores both, with the root, in the final fields
 * of an immutable holder. If either view is missing, binding stops with a NullPointerException
 * naming it.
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

public final class ActivityMyVipOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSearchBar orderSearchbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyVipOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the returned view as the
    // layout root even when a parent is given. Passing true for attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_my_vip_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // order_searchbar is checked before recycler_view, so if both are absent the message names
    // only order_searchbar.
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

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other
      // top-level type.
      return new ActivityMyVipOrderBinding((ConstraintLayout) rootView, orderSearchbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
