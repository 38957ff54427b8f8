/*
 * Binds a TabLayout and a ViewPager from one inflated layout with a ConstraintLayout root. Either
 * inflate overload inflates the layout and then calls bind. bind checks the tab layout id first
 * and the pager id second, and throws naming whichever is found missing first. Success returns an
 * instance holding both views.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.R;

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_move_target2} layout resource file.
 */
public final class ActivityProjectMoveTarget2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout projTlTab;

  @NonNull
  public final ViewPager projVpContent;

  /**
   * Reached only from bind, once both views are known to be non-null.
   */
  private ActivityProjectMoveTarget2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout projTlTab, @NonNull ViewPager projVpContent) {
    this.rootView = rootView;
    this.projTlTab = projTlTab;
    this.projVpContent = projVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMoveTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMoveTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the separate addView attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.activity_project_move_target2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMoveTarget2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If proj_tl_tab is present but proj_vp_content is missing, id is reassigned before the
      // second lookup, so the message names the pager's id, not the tab layout's.
      id = R.id.proj_tl_tab;
      TabLayout projTlTab = rootView.findViewById(id);
      if (projTlTab == null) {
        break missingId;
      }

      id = R.id.proj_vp_content;
      ViewPager projVpContent = rootView.findViewById(id);
      if (projVpContent == null) {
        break missingId;
      }

      return new ActivityProjectMoveTarget2Binding((ConstraintLayout) rootView, projTlTab,
          projVpContent);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
