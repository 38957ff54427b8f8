/*
 * Binds the activity_feedback layout. Inflate builds the tree, and bind finds the text field and
 * the submit row by id, throwing if either is absent, then wraps them with the CoordinatorLayout
 * root.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout submit;

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.editText = editText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when attachToParent is true, so bind
    // gets the layout root. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // editText is looked up first. If it is absent, id stays R.id.editText and submit is never
    // looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, editText, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
