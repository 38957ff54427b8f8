/*
 * Inflates or wraps the activity_no_ad_team_order layout and keeps references to its root
 * ConstraintLayout, a MaterialSearchBar and a RecyclerView. Both inflate overloads lead to bind,
 * which resolves the two children by ID or throws, naming the first one absent.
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

public final class ActivityNoAdTeamOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSearchBar orderSearchbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so each instance comes from bind with both views already confirmed non-null.
   */
  private ActivityNoAdTeamOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNoAdTeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView; otherwise the parent only
   * contributes layout parameters.
   */
  @NonNull
  public static ActivityNoAdTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_team_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * order_searchbar is checked before recycler_view, so when both are absent only order_searchbar
   * appears in the message.
   */
  @NonNull
  public static ActivityNoAdTeamOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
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

      // The root cast happens here, after both lookups, and throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityNoAdTeamOrderBinding((ConstraintLayout) rootView, orderSearchbar,
          recyclerView);
    }
    // Expands the int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
