/*
 * Gives typed access to the fragment_project_move_target_bak layout, which needs a FrameLayout
 * root and holds two swipe-menu lists. Both inflate methods end in bind, which looks up
 * proj_recycler_view and then proj_recycler_view2 under the root. It either returns an instance
 * with both set or throws, naming the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentProjectMoveTargetBakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the list in the project content layout. Since bind searches only this root,
   * the two layouts' views never mix.
   */
  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView;

  @NonNull
  public final SwipeMenuRecyclerView projRecyclerView2;

  /**
   * Both list arguments have the same type, so swapping them would compile but exchange the two
   * fields.
   */
  private FragmentProjectMoveTargetBakBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeMenuRecyclerView projRecyclerView,
      @NonNull SwipeMenuRecyclerView projRecyclerView2) {
    this.rootView = rootView;
    this.projRecyclerView = projRecyclerView;
    this.projRecyclerView2 = projRecyclerView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectMoveTargetBakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectMoveTargetBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the inflated root as the result, and a non-null parent
    // still gives it layout params; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_project_move_target_bak, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectMoveTargetBakBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checked before proj_recycler_view2, so when both are absent only proj_recycler_view is
      // named.
      id = R.id.proj_recycler_view;
      SwipeMenuRecyclerView projRecyclerView = rootView.findViewById(R.id.proj_recycler_view);
      if (projRecyclerView == null) {
        break missingId;
      }

      id = R.id.proj_recycler_view2;
      SwipeMenuRecyclerView projRecyclerView2 = rootView.findViewById(R.id.proj_recycler_view2);
      if (projRecyclerView2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups succeed; any other root type throws
      // ClassCastException.
      return new FragmentProjectMoveTargetBakBinding((FrameLayout) rootView, projRecyclerView,
          projRecyclerView2);
    }
    // Gives a name such as package:id/proj_recycler_view2 when only the second list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
