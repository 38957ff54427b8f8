/*
 * Binds the item_memo_add_photo layout, exposing two ImageViews, close and iv_photo, under a
 * RealSquareItemLayout root. Both inflate overloads end in bind. bind resolves close first and
 * iv_photo second, and builds the holder only when both exist.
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

public final class ItemMemoAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RealSquareItemLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPhoto;

  private ItemMemoAddPhotoBinding(@NonNull RealSquareItemLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.close = close;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RealSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually, not by the inflater. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_memo_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed, either
    // close or iv_photo, for the exception to name.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast to RealSquareItemLayout, so a root of any other type throws
      // ClassCastException.
      return new ItemMemoAddPhotoBinding((RealSquareItemLayout) rootView, close, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
