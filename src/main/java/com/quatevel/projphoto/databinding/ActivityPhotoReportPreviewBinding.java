/*
 * Binds activity_photo_report_preview to typed fields for its two ImageViews and three Buttons
 * under a ConstraintLayout root. The inflate overloads load the layout, attach it to a parent only
 * when asked, and hand the root to bind. bind checks the five IDs in turn and returns a binding
 * only when all are found; otherwise it throws a NullPointerException with the first missing ID's
 * resource name.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoReportPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Button shareButton;

  private ActivityPhotoReportPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Button deleteButton, @NonNull Button editButton,
      @NonNull ImageView ivPhoto, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.close = close;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.ivPhoto = ivPhoto;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is stored as the ConstraintLayout that bind cast it to, so callers get that type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      // Each findViewById result is cast to the local's type, so a view with this ID but another
      // class, such as an ImageView, would throw ClassCastException instead of being reported as
      // missing.
      Button deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }
      Button editButton = rootView.findViewById(R.id.edit_button);
      if (editButton == null) {
        id = R.id.edit_button;
        break missingId;
      }
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        id = R.id.iv_photo;
        break missingId;
      }
      Button shareButton = rootView.findViewById(R.id.share_button);
      if (shareButton == null) {
        id = R.id.share_button;
        break missingId;
      }
      return new ActivityPhotoReportPreviewBinding((ConstraintLayout) rootView, close, deleteButton,
          editButton, ivPhoto, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
