/*
 * Binds the activity_team_property layout, whose CoordinatorLayout root holds one LinearLayout
 * found by the my_cloud ID. Inflation and binding of an existing view both go through bind, which
 * returns the binding or throws naming the absent ID.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityTeamPropertyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout myCloud;

  private ActivityTeamPropertyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout myCloud) {
    this.rootView = rootView;
    this.myCloud = myCloud;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root reaches bind. Adding to parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPropertyBinding bind(@NonNull View rootView) {
    // With a single lookup, the only ID that can be reported missing is my_cloud.
    int id;
    missingId: {
      id = R.id.my_cloud;
      LinearLayout myCloud = rootView.findViewById(id);
      if (myCloud == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityTeamPropertyBinding((CoordinatorLayout) rootView, myCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
