/*
 * Binds the activity_export_list layout. Inflate builds the tree, and bind finds eight child views
 * by id: an ad container, a close button, a recycler view, the loading indicator with its
 * container, and the data, no_data and notify views. The lookups run in a fixed order and stop at
 * the first view not found, so construction happens only when every view is present. All fields
 * are final and assigned only in the private constructor.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityExportListBinding implements ViewBinding {
  /**
   * Root of the layout. Bind casts the view it receives to ConstraintLayout after the eight
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final RecyclerView exportRecyclerView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView notify;

  private ActivityExportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button close, @NonNull LinearLayout data,
      @NonNull RecyclerView exportRecyclerView, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout noData, @NonNull TextView notify) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.close = close;
    this.data = data;
    this.exportRecyclerView = exportRecyclerView;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.noData = noData;
    this.notify = notify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching and adds the root by hand when attachToParent is true. The
    // returned binding therefore always wraps the layout root rather than the parent, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_export_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run ad_container, close, data, export_recycler_view, loading, loading_ll, no_data,
    // notify, and the first null ends the block with id unchanged. For example, if the first five
    // are found and loading_ll is not, id is R.id.loading_ll and no_data and notify are never
    // looked up.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.export_recycler_view;
      RecyclerView exportRecyclerView = rootView.findViewById(id);
      if (exportRecyclerView == null) {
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

      id = R.id.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.notify;
      TextView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      return new ActivityExportListBinding((ConstraintLayout) rootView, adContainer, close, data,
          exportRecyclerView, loading, loadingLl, noData, notify);
    }
    // getResourceName maps the id back to its resource name, so the NullPointerException message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
