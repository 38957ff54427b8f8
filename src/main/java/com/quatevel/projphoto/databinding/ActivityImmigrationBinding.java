/*
 * Binds the activity_immigration layout to a holder with a TextView and a Button under a
 * ConstraintLayout root, which is also exposed as main. bind takes main from the root itself, then
 * finds the two views by ID in order and throws a NullPointerException naming the first ID not
 * found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityImmigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView projBtn;

  @NonNull
  public final Button startBtn;

  private ActivityImmigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView projBtn, @NonNull Button startBtn) {
    this.rootView = rootView;
    this.main = main;
    this.projBtn = projBtn;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_immigration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmigrationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // main is cast before any lookup, so a root of the wrong type throws ClassCastException before
    // a missing view could be reported.
    missingId: {
      id = R.id.proj_btn;
      TextView projBtn = rootView.findViewById(id);
      if (projBtn == null) {
        break missingId;
      }

      // Reached only if proj_btn was found; if start_btn is then missing, the message names
      // start_btn.
      id = R.id.start_btn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      // The first two arguments refer to the same view, so getRoot and main always return one
      // object.
      return new ActivityImmigrationBinding((ConstraintLayout) rootView, main, projBtn, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
