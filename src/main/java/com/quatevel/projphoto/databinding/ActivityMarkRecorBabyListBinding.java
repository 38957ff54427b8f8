/*
 * Binds the activity_mark_recor_baby_list layout to an add text and a swipe-menu recycler list,
 * with the root kept for getRoot. inflate builds the tree and passes it to bind. bind looks up
 * both children by ID and fails with a NullPointerException naming the first one absent.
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

public final class ActivityMarkRecorBabyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private ActivityMarkRecorBabyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull SwipeMenuRecyclerView recyclerView) {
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
  public static ActivityMarkRecorBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when attachToParent is true. That case
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityMarkRecorBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_recor_baby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * add is checked before recycler_view, so a layout lacking both reports add. Each cast requires
   * the matching widget type: TextView for add and SwipeMenuRecyclerView for recycler_view.
   */
  @NonNull
  public static ActivityMarkRecorBabyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMarkRecorBabyListBinding((ConstraintLayout) rootView, add, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
