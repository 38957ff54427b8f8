/*
 * Binds the sub-project default layout: a ConstraintLayout root holding two text views and two
 * swipe-menu recycler views, each found by id. inflate builds the tree from the layout resource,
 * optionally attaches it, and passes it to bind; bind also works on a tree inflated elsewhere. The
 * four fields are final and set once, so a binding stays tied to the views it was built from, and
 * a new tree needs a new bind call.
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

public final class ActivitySubProjDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView noContent2;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView2;

  private ActivitySubProjDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noContent, @NonNull TextView noContent2,
      @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeMenuRecyclerView recyclerView2) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noContent2 = noContent2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubProjDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubProjDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters. Attaching is done
    // by hand afterwards, so the same root reaches bind in both cases. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sub_proj_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubProjDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. With no_content present but
    // no_content2 missing, id ends as R.id.no_content2 and no binding is constructed.
    missingId: {
      id = R.id.no_content;
      TextView noContent = rootView.findViewById(R.id.no_content);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.no_content2;
      TextView noContent2 = rootView.findViewById(R.id.no_content2);
      if (noContent2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      SwipeMenuRecyclerView recyclerView2 = rootView.findViewById(R.id.recycler_view2);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySubProjDefaultBinding((ConstraintLayout) rootView, noContent, noContent2,
          recyclerView, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
