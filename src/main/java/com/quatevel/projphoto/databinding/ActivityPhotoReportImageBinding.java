/*
 * Binds the activity_photo_report_image layout, exposing three LinearLayouts found by id under a
 * ConstraintLayout root. inflate creates the tree and bind checks each lookup, building the object
 * only when change, delete and rotate are all present and otherwise throwing with the first
 * missing id's name.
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

public final class ActivityPhotoReportImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout rotate;

  /**
   * Private, so instances come only from bind once all three views were found.
   */
  private ActivityPhotoReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout change, @NonNull LinearLayout delete, @NonNull LinearLayout rotate) {
    this.rootView = rootView;
    this.change = change;
    this.delete = delete;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // If change is found but delete is not, the break leaves id at R.id.delete and rotate is never
    // looked up.
    missingId: {
      id = R.id.change;
      LinearLayout change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rotate;
      LinearLayout rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPhotoReportImageBinding((ConstraintLayout) rootView, change, delete,
          rotate);
    }
    // The failing int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
