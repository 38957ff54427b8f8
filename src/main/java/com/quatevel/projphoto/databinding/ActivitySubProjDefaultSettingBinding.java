/*
 * Gives typed access to the default-settings layout: one info text view and one swipe-menu
 * recycler view under a ConstraintLayout root. Both inflate paths end in bind, which fails fast
 * with a NullPointerException naming the first absent child. A returned binding therefore always
 * has both fields non-null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivitySubProjDefaultSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optInfo;

  @NonNull
  public final SwipeMenuRecyclerView subProjDefaultRecyclerView;

  private ActivitySubProjDefaultSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optInfo, @NonNull SwipeMenuRecyclerView subProjDefaultRecyclerView) {
    this.rootView = rootView;
    this.optInfo = optInfo;
    this.subProjDefaultRecyclerView = subProjDefaultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubProjDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubProjDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. The view is added afterwards
    // only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_proj_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubProjDefaultSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so the error below names whichever view was not found:
      // opt_info first, then the recycler view.
      id = R.id.opt_info;
      TextView optInfo = rootView.findViewById(R.id.opt_info);
      if (optInfo == null) {
        break missingId;
      }

      id = R.id.sub_proj_default_recycler_view;
      SwipeMenuRecyclerView subProjDefaultRecyclerView = rootView.findViewById(R.id.sub_proj_default_recycler_view);
      if (subProjDefaultRecyclerView == null) {
        break missingId;
      }

      return new ActivitySubProjDefaultSettingBinding((ConstraintLayout) rootView, optInfo,
          subProjDefaultRecyclerView);
    }
    // getResourceName turns the int id into its readable resource name for the message. If the id
    // itself were unknown to these resources, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
