/*
 * Binds the activity_project_download_selection layout under a CoordinatorLayout root: a batch
 * Button and CheckBox, a loading indicator inside loadingLl, and a plain RecyclerView. inflate
 * creates the tree and calls bind. bind looks up the five views in order, stops at the first
 * missing id and throws NullPointerException naming it. When all are present, it passes them to
 * the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityProjectDownloadSelectionBinding implements ViewBinding {
  /**
   * Top view; bind's cast requires the layout root to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button batchBtn;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * Typed as the standard RecyclerView rather than the swipe-menu subclass, so no swipe-menu
   * methods are available through this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProjectDownloadSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button batchBtn, @NonNull CheckBox batchCheckbox,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchBtn = batchBtn;
    this.batchCheckbox = batchCheckbox;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_project_download_selection, parent, false);
    // With attachToParent set to true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDownloadSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds whichever lookup failed. For example, a missing batch_checkbox leaves id equal to
    // R.id.batch_checkbox, after batch_btn was found, and loading, loading_ll and recycler_view
    // are skipped.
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

      // Reached only when all five views were found.
      return new ActivityProjectDownloadSelectionBinding((CoordinatorLayout) rootView, batchBtn,
          batchCheckbox, loading, loadingLl, recyclerView);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
