/*
 * Connects the project-select layout to code: it inflates or accepts a root view, finds the one
 * required child by id and keeps typed references to both. inflate hands its new view to bind, and
 * bind either returns a ready object or throws when the child is absent.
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

public final class ActivityProjectSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by bind, so it is non-null in any instance that was built.
   */
  @NonNull
  public final LinearLayout expandListWrapper;

  private ActivityProjectSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets a non-null parent
    // supply layout parameters while attachment follows the flag alone; a true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSelectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.expand_list_wrapper;
      LinearLayout expandListWrapper = rootView.findViewById(id);
      if (expandListWrapper == null) {
        break missingId;
      }

      return new ActivityProjectSelectBinding((ConstraintLayout) rootView, expandListWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
