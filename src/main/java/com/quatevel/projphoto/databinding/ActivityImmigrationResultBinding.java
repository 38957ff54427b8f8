/*
 * Binds the activity_immigration_result layout to a holder with a Button, two LinearLayouts and
 * two TextViews named fail and success, plus the ConstraintLayout root stored again as main. bind
 * searches the five IDs in order and takes main straight from the root between them. It throws a
 * NullPointerException naming the first absent ID, or builds the holder with every field non-null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityImmigrationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button complete;

  @NonNull
  public final LinearLayout fail;

  @NonNull
  public final TextView failNote;

  /**
   * The same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView successNote;

  private ActivityImmigrationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button complete, @NonNull LinearLayout fail, @NonNull TextView failNote,
      @NonNull ConstraintLayout main, @NonNull LinearLayout success,
      @NonNull TextView successNote) {
    this.rootView = rootView;
    this.complete = complete;
    this.fail = fail;
    this.failNote = failNote;
    this.main = main;
    this.success = success;
    this.successNote = successNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmigrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmigrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new view, which bind uses as its root; attaching is
    // done by the call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_immigration_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmigrationResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss, and id then holds that view's ID. For example, if fail_note
    // is absent, complete and fail are found, id becomes R.id.fail_note, and main, success and
    // success_note are never reached.
    missingId: {
      id = R.id.complete;
      Button complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.fail;
      LinearLayout fail = rootView.findViewById(id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.fail_note;
      TextView failNote = rootView.findViewById(id);
      if (failNote == null) {
        break missingId;
      }

      // No ID is assigned for main, so id still holds R.id.fail_note. The next line replaces it
      // before any break, and a missing success is still reported as success. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.success;
      LinearLayout success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_note;
      TextView successNote = rootView.findViewById(id);
      if (successNote == null) {
        break missingId;
      }

      // Both the first argument and main are the root view.
      return new ActivityImmigrationResultBinding((ConstraintLayout) rootView, complete, fail,
          failNote, main, success, successNote);
    }
    // Reached only through a break; the resource name of the last assigned ID goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
