/*
 * Binds the activity_immigration_selection layout to a holder with a TabLayout, a ViewPager and a
 * MaterialSearchBar under a ConstraintLayout root, which is also kept as main. bind searches the
 * three IDs in order and takes main from the root between them. It throws a NullPointerException
 * naming the first ID not found.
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
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityImmigrationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout immigrationTl;

  @NonNull
  public final ViewPager immigrationVp;

  /**
   * The same object as rootView, since bind takes main from the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialSearchBar projectSearchBar;

  private ActivityImmigrationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout immigrationTl, @NonNull ViewPager immigrationVp,
      @NonNull ConstraintLayout main, @NonNull MaterialSearchBar projectSearchBar) {
    this.rootView = rootView;
    this.immigrationTl = immigrationTl;
    this.immigrationVp = immigrationVp;
    this.main = main;
    this.projectSearchBar = projectSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmigrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmigrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new view for bind; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_immigration_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmigrationSelectionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves the first missing ID. For example, if
    // immigration_vp is absent, immigration_tl is found, id becomes R.id.immigration_vp, and
    // project_searchBar is not searched.
    missingId: {
      id = R.id.immigration_tl;
      TabLayout immigrationTl = rootView.findViewById(id);
      if (immigrationTl == null) {
        break missingId;
      }

      id = R.id.immigration_vp;
      ViewPager immigrationVp = rootView.findViewById(id);
      if (immigrationVp == null) {
        break missingId;
      }

      // main needs no search or null check. It leaves id unchanged, and a non-ConstraintLayout
      // root throws ClassCastException here, after the two earlier views were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The ID is used with its mixed case as declared; if this view is missing, the message names
      // project_searchBar.
      id = R.id.project_searchBar;
      MaterialSearchBar projectSearchBar = rootView.findViewById(id);
      if (projectSearchBar == null) {
        break missingId;
      }

      // The root is passed twice, as the holder's root and as main.
      return new ActivityImmigrationSelectionBinding((ConstraintLayout) rootView, immigrationTl,
          immigrationVp, main, projectSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
