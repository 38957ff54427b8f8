/*
 * Gives typed access to the fragment_project_move_target layout, which needs a FrameLayout root
 * and holds one required LinearLayout, expandListWrapper. Both inflate methods call bind, which
 * either returns an instance with that view set or throws, naming the missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentProjectMoveTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same id is bound by the copy target layout, but each bind searches only its own root.
   */
  @NonNull
  public final LinearLayout expandListWrapper;

  private FragmentProjectMoveTargetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout expandListWrapper) {
    this.rootView = rootView;
    this.expandListWrapper = expandListWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectMoveTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectMoveTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the inflated root as the result while a non-null parent
    // still supplies layout params; with attachToParent true, a null parent throws below.
    View root = inflater.inflate(R.layout.fragment_project_move_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectMoveTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before the lookup, so a break leaves it naming expand_list_wrapper.
      id = R.id.expand_list_wrapper;
      LinearLayout expandListWrapper = rootView.findViewById(R.id.expand_list_wrapper);
      if (expandListWrapper == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root, or it throws ClassCastException after the lookup
      // passes.
      return new FragmentProjectMoveTargetBinding((FrameLayout) rootView, expandListWrapper);
    }
    // A missing wrapper is reported as package:id/expand_list_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
