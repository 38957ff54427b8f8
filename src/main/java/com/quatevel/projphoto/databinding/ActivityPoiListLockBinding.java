/*
 * Maps the activity_poi_list_lock layout onto a binding holding its ConstraintLayout root and one
 * RecyclerView. Both inflate overloads end in bind, which either returns a binding with both views
 * set or throws naming the missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPoiListLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView poiRecyclerView;

  private ActivityPoiListLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView poiRecyclerView) {
    this.rootView = rootView;
    this.poiRecyclerView = poiRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiListLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiListLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays a separate step so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_poi_list_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiListLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only required child, so a missing poi_recycler_view is the only way to reach
      // the throw below.
      id = R.id.poi_recycler_view;
      RecyclerView poiRecyclerView = rootView.findViewById(id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPoiListLockBinding((ConstraintLayout) rootView, poiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
