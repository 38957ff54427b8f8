/*
 * Binds the views of the activity_download_selection layout. Inflate builds the tree and passes
 * its root to bind. Bind looks up the tab strip, the pager and the search bar by id and throws on
 * the first one absent. Fields are final and set only through the private constructor that bind
 * calls, with the CoordinatorLayout root kept for getRoot.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityDownloadSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout downloadTl;

  @NonNull
  public final ViewPager downloadVp;

  @NonNull
  public final MaterialSearchBar projectSearchBar;

  private ActivityDownloadSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout downloadTl, @NonNull ViewPager downloadVp,
      @NonNull MaterialSearchBar projectSearchBar) {
    this.rootView = rootView;
    this.downloadTl = downloadTl;
    this.downloadVp = downloadVp;
    this.projectSearchBar = projectSearchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always false for attaching. The root is added by
    // hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run tab strip, pager, then search bar, and the first null breaks out with id still
    // naming that view. For example, if the pager is absent, id is R.id.download_vp and the search
    // bar is never looked up.
    missingId: {
      id = R.id.download_tl;
      TabLayout downloadTl = rootView.findViewById(id);
      if (downloadTl == null) {
        break missingId;
      }

      id = R.id.download_vp;
      ViewPager downloadVp = rootView.findViewById(id);
      if (downloadVp == null) {
        break missingId;
      }

      id = R.id.project_searchBar;
      MaterialSearchBar projectSearchBar = rootView.findViewById(id);
      if (projectSearchBar == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root that is not a
      // CoordinatorLayout passes the lookups and then throws ClassCastException.
      return new ActivityDownloadSelectionBinding((CoordinatorLayout) rootView, downloadTl,
          downloadVp, projectSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
