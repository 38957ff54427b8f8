/*
 * Binds one LinearLayout, with id expand_list_wrapper, from one inflated layout whose root must be
 * a ConstraintLayout. Either inflate overload inflates the layout and hands its root to bind. bind
 * returns a binding when the view is found, or throws with the resource name of the missing id.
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

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_move_target_sub} layout resource file.
 */
public final class ActivityProjectMoveTargetSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expandListWrapper;

  /**
   * Only called from bind, after the single lookup has succeeded.
   */
  private ActivityProjectMoveTargetSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expandListWrapper) {
    this.rootView = rootView;
    this.expandListWrapper = expandListWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMoveTargetSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMoveTargetSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_move_target_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMoveTargetSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.expand_list_wrapper;
      LinearLayout expandListWrapper = rootView.findViewById(id);
      if (expandListWrapper == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout for the cast.
      return new ActivityProjectMoveTargetSubBinding((ConstraintLayout) rootView,
          expandListWrapper);
    }
    // Only a null lookup result leads here, so the message names R.id.expand_list_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
