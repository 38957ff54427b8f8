/*
 * Holds the views of the activity_logo_online layout: a customer text, a loading indicator with
 * its container, a swipe-menu list, a material search bar, and an upload text. inflate builds the
 * view tree and passes it to bind. bind resolves all six children by ID before returning. The root
 * is kept for getRoot, and unlike some sibling bindings it has no separate main field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityLogoOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final TextView upload;

  private ActivityLogoOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customer,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull MaterialSearchBar searchBar,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.customer = customer;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at parent.addView. With it false, the root comes
   * back detached and any given parent only shaped its layout parameters.
   */
  @NonNull
  public static ActivityLogoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logo_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order: customer, loading, loading_ll, recycler_view, searchBar,
   * upload. Stopping at the first null means, for example, that a layout missing both searchBar
   * and upload reports only searchBar.
   */
  @NonNull
  public static ActivityLogoOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.customer;
      TextView customer = (TextView) rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = (MaterialSearchBar) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = (TextView) rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast means the root must be a
      // ConstraintLayout, or a ClassCastException replaces the missing-view error.
      return new ActivityLogoOnlineBinding((ConstraintLayout) rootView, customer, loading,
          loadingLl, recyclerView, searchBar, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
