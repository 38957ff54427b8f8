/*
 * Binds the single RecyclerView of the activity_open_vip20230428 layout, whose root is a
 * CoordinatorLayout. Inflation through either inflate method ends in bind. bind returns a binding
 * only when recycler_view is found under the root, and otherwise throws a NullPointerException
 * naming that id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityOpenVip20230428Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: bind is the only caller, and it calls only after checking that recyclerView is
   * non-null.
   */
  private ActivityOpenVip20230428Binding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVip20230428Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so the returned view is the layout root. That root is added to
   * parent only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityOpenVip20230428Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip20230428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityOpenVip20230428Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a CoordinatorLayout.
      return new ActivityOpenVip20230428Binding((CoordinatorLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
