/*
 * Holds the views of the activity_logo layout: album and online entry views, a default wrapper,
 * and two swipe-menu recycler lists, one of them for defaults. inflate builds the tree and passes
 * it to bind. bind finds each of the five children by ID before constructing the object. A missing
 * ID or a root that is not a ConstraintLayout stops construction with an exception.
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

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumBtn;

  @NonNull
  public final LinearLayout defaultWrapper;

  @NonNull
  public final LinearLayout onlineBtn;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerViewDefault;

  private ActivityLogoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout albumBtn,
      @NonNull LinearLayout defaultWrapper, @NonNull LinearLayout onlineBtn,
      @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeMenuRecyclerView recyclerViewDefault) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.defaultWrapper = defaultWrapper;
    this.onlineBtn = onlineBtn;
    this.recyclerView = recyclerView;
    this.recyclerViewDefault = recyclerViewDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the inflated root is added with
   * parent.addView. Otherwise parent, if given, only contributes layout parameters.
   */
  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order album_btn, default_wrapper, online_btn, recycler_view,
   * recycler_view_default. The first null ends the labeled block early, and later IDs are never
   * checked. The two lists use separate IDs, so both must exist even though they share a type.
   */
  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.album_btn;
      LinearLayout albumBtn = (LinearLayout) rootView.findViewById(id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.default_wrapper;
      LinearLayout defaultWrapper = (LinearLayout) rootView.findViewById(id);
      if (defaultWrapper == null) {
        break missingId;
      }

      id = R.id.online_btn;
      LinearLayout onlineBtn = (LinearLayout) rootView.findViewById(id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_default;
      SwipeMenuRecyclerView recyclerViewDefault = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerViewDefault == null) {
        break missingId;
      }

      return new ActivityLogoBinding((ConstraintLayout) rootView, albumBtn, defaultWrapper,
          onlineBtn, recyclerView, recyclerViewDefault);
    }
    // id is the last ID assigned, which is the one whose lookup returned null. It becomes a
    // resource name such as the package-qualified recycler_view_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
