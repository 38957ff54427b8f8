/*
 * Gives typed access to the six views of the activity_team_member layout under a ConstraintLayout
 * root. Callers inflate through either inflate overload or bind an existing root, and both paths
 * end in bind. bind checks each child in field order and throws naming the first missing ID, so a
 * returned binding never holds a null view.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button batchBtn;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * The constructor is private and is called only from bind after all six lookups have succeeded.
   */
  private ActivityTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button batchBtn,
      @NonNull CheckBox batchCheckbox, @NonNull FloatingActionButton floatingActionButton,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchBtn = batchBtn;
    this.batchCheckbox = batchCheckbox;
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
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. Attaching happens only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so the exception reports the first failure in the order
    // batch_btn, batch_checkbox, floatingActionButton, loading, loading_ll, recycler_view. For
    // example, a layout lacking loading_ll fails there, and recycler_view is never looked up.
    int id;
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

      // findViewById searches only this root's subtree, so sharing the recycler_view ID with other
      // layouts does not mix up their views.
      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout.
      return new ActivityTeamMemberBinding((ConstraintLayout) rootView, batchBtn, batchCheckbox,
          floatingActionButton, loading, loadingLl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
