/*
 * Binds the item_memo_photo layout, a RealSquareItemLayout root with one ImageView, iv_photo. Both
 * inflate overloads pass the new root to bind, which resolves that single ID.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.RealSquareItemLayout;

public final class ItemMemoPhotoBinding implements ViewBinding {
  @NonNull
  private final RealSquareItemLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemMemoPhotoBinding(@NonNull RealSquareItemLayout rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RealSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root the parent's layout parameters. Adding it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_memo_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be iv_photo when the block breaks, so that is the ID the
    // exception reports.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a RealSquareItemLayout, or this cast throws ClassCastException.
      return new ItemMemoPhotoBinding((RealSquareItemLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
