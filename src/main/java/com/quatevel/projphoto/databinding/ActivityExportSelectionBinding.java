/*
 * Binds the activity_export_selection layout. Inflate builds the tree, and bind looks up a tab
 * strip, a pager, a note text view and a search bar by id, throwing on the first one absent. The
 * bound views live in final fields set once in the private constructor, and getRoot returns the
 * ConstraintLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityExportSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout exportTl;

  @NonNull
  public final ViewPager exportVp;

  @NonNull
  public final TextView note;

  @NonNull
  public final MaterialSearchBar projectSearchBar;

  private ActivityExportSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout exportTl, @NonNull ViewPager exportVp, @NonNull TextView note,
      @NonNull MaterialSearchBar projectSearchBar) {
    this.rootView = rootView;
    this.exportTl = exportTl;
    this.exportVp = exportVp;
    this.note = note;
    this.projectSearchBar = projectSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The manual addView runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_export_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The four lookups run in field order. If note is absent, id is R.id.note when the block exits
    // and project_searchBar is never looked up.
    missingId: {
      id = R.id.export_tl;
      TabLayout exportTl = rootView.findViewById(id);
      if (exportTl == null) {
        break missingId;
      }

      id = R.id.export_vp;
      ViewPager exportVp = rootView.findViewById(id);
      if (exportVp == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.project_searchBar;
      MaterialSearchBar projectSearchBar = rootView.findViewById(id);
      if (projectSearchBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityExportSelectionBinding((ConstraintLayout) rootView, exportTl, exportVp,
          note, projectSearchBar);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
