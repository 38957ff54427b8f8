/*
 * Gives typed access to the fragment_project_copy_target layout, which needs a FrameLayout root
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

public final class FragmentProjectCopyTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the wrapper is bound; any children added to it later are not tracked by this class.
   */
  @NonNull
  public final LinearLayout expandListWrapper;

  private FragmentProjectCopyTargetBinding(@NonNull FrameLayout rootView,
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
  public static FragmentProjectCopyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectCopyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the inflated root as the return value while a non-null
    // parent still supplies layout params; a null parent with attachToParent set to true throws
    // below.
    View root = inflater.inflate(R.layout.fragment_project_copy_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectCopyTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before the lookup, so a break leaves it naming expand_list_wrapper.
      id = R.id.expand_list_wrapper;
      LinearLayout expandListWrapper = rootView.findViewById(R.id.expand_list_wrapper);
      if (expandListWrapper == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException once the
      // lookup has passed.
      return new FragmentProjectCopyTargetBinding((FrameLayout) rootView, expandListWrapper);
    }
    // Reported as package:id/expand_list_wrapper when the wrapper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
