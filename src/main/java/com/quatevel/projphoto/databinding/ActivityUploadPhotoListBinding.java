/*
 * Binds the activity_upload_photo_list layout: a loading indicator and a LinearLayout, the
 * ConstraintLayout root also exposed as main, and a SwipeMenuRecyclerView from an external
 * swipe-menu library. bind resolves the three looked-up children by id and builds an immutable
 * holder; inflate simply inflates and delegates to it.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityUploadPhotoListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * Refers to the same view as rootView; it is taken by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private ActivityUploadPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull ConstraintLayout main, @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_upload_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhotoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Checks run in field order; main sits between the lookups but cannot fail a null check, so
    // only loading, loading_ll and recycler_view can be reported missing.
    missingId: {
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

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // Typed as the library's SwipeMenuRecyclerView, so the view under recycler_view must be of
      // that class; a plain RecyclerView there would throw ClassCastException on assignment.
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUploadPhotoListBinding((ConstraintLayout) rootView, loading, loadingLl,
          main, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
