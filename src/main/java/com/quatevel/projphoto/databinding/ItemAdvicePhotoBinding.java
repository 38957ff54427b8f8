/*
 * Binds a RealSquareItemLayout root holding a close image and a photo image. inflate builds
 * R.layout.item_advice_photo and passes the root to bind, which needs both children and builds the
 * binding only when both are found.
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

public final class ItemAdvicePhotoBinding implements ViewBinding {
  @NonNull
  private final RealSquareItemLayout rootView;

  /**
   * Shares the id close with two other bindings in this package. Lookups search only the one tree
   * given to bind, so the same id in different layouts does not clash.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPhoto;

  private ItemAdvicePhotoBinding(@NonNull RealSquareItemLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.close = close;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  @Override
  public RealSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvicePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // There is no explicit null check before this point, so a null root fails at the first
      // findViewById call with NullPointerException.
      return new ItemAdvicePhotoBinding((RealSquareItemLayout) rootView, close, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
