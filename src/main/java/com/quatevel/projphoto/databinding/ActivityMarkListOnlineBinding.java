/*
 * Holds the views of the activity_mark_list_online layout: a customer container, a loading
 * indicator with its container, a swipe-menu list, and a material search bar. inflate builds the
 * tree and passes it to bind. bind resolves the five children by ID in a fixed order before
 * constructing the binding. A missing ID yields a NullPointerException with its resource name, and
 * a wrong view type yields a cast failure.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMarkListOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout here, whereas the logo online binding types its customer ID as a
   * TextView. The same ID therefore has to match the widget type each layout actually uses.
   */
  @NonNull
  public final LinearLayout customer;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final MaterialSearchBar searchBar;

  private ActivityMarkListOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customer, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull MaterialSearchBar searchBar) {
    this.rootView = rootView;
    this.customer = customer;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkListOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added through parent.addView
   * after being inflated detached.
   */
  @NonNull
  public static ActivityMarkListOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_list_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order customer, loading, loading_ll, recycler_view, searchBar decides which ID is reported
   * when several are missing. Only the first absent one appears in the exception.
   */
  @NonNull
  public static ActivityMarkListOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.customer;
      LinearLayout customer = (LinearLayout) rootView.findViewById(id);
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

      return new ActivityMarkListOnlineBinding((ConstraintLayout) rootView, customer, loading,
          loadingLl, recyclerView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
