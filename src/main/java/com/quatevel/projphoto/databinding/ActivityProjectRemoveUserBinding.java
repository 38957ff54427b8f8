/*
 * Binds the activity_project_remove_user layout to a Button, a CheckBox and a
 * SwipeMenuRecyclerView under a CoordinatorLayout root. inflate creates the tree and calls bind.
 * bind looks up the three children in order and throws on the first one it cannot find, so any
 * returned binding has every field set.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityProjectRemoveUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button batchBtn;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Only bind calls this, once all three children are known to be present.
   */
  private ActivityProjectRemoveUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button batchBtn, @NonNull CheckBox batchCheckbox,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchBtn = batchBtn;
    this.batchCheckbox = batchCheckbox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters. Attaching happens below, where parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_remove_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectRemoveUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it on the first failure. If batch_btn
    // and recycler_view were both absent, batch_btn would be reported.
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

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityProjectRemoveUserBinding((CoordinatorLayout) rootView, batchBtn,
          batchCheckbox, recyclerView);
    }
    // Turns the missing int ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
