/*
 * Wraps the views of the activity_mark_recor_title_day_list layout. Either inflate call builds the
 * view tree and hands its root to bind. bind looks up the add TextView and the
 * SwipeMenuRecyclerView and stores them, with the root, in a new instance whose fields never
 * change. Callers then read the public fields and pass getRoot() to the screen.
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

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMarkRecorTitleDayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private ActivityMarkRecorTitleDayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView add, @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.add = add;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkRecorTitleDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkRecorTitleDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets the inflater still take layout parameters
    // from parent, while the view is added only on request. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mark_recor_title_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkRecorTitleDayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If add is found but recycler_view is absent, id already holds R.id.recycler_view at the
    // break, so the exception names that second view. The root is cast only after both lookups
    // succeed.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMarkRecorTitleDayListBinding((ConstraintLayout) rootView, add,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
