/*
 * Binds the activity_my_manage_team_select_list layout, rooted in a ConstraintLayout, to a loading
 * indicator, the LinearLayout with ID loading_ll, and a RecyclerView. inflate builds the tree and
 * gives its root to bind. bind looks up loading, loading_ll and recycler_view in that order and
 * builds the binding only when all three are present. Otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityMyManageTeamSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * Typed as a plain RecyclerView, so the view under recycler_view may be RecyclerView itself or
   * any subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyManageTeamSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
  public static ActivityMyManageTeamSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyManageTeamSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. The addView below does the attaching, so
    // bind gets the layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_manage_team_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyManageTeamSelectListBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in "id" for the error below.
    int id;
    missingId: {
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMyManageTeamSelectListBinding((ConstraintLayout) rootView, loading,
          loadingLl, recyclerView);
    }
    // For example, if loading exists but loading_ll does not, id holds R.id.loading_ll, and
    // recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
