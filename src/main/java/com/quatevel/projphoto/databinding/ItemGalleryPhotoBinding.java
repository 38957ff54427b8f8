/*
 * Binds the gallery photo cell from item_gallery_photo. Its root is a CloudPhotoSquareItemLayout,
 * and it holds a cloud_done image, an avatar, a photo image and name and time texts. inflate
 * creates the view tree and passes it to bind. bind resolves the five children in the order
 * listed, and either returns a binding holding all of them or throws with the resource name of the
 * first one absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.CloudPhotoSquareItemLayout;

public final class ItemGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final CloudPhotoSquareItemLayout rootView;

  @NonNull
  public final ImageView cloudDone;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGalleryPhotoBinding(@NonNull CloudPhotoSquareItemLayout rootView,
      @NonNull ImageView cloudDone, @NonNull AvatarImageView ivAvatar, @NonNull ImageView ivPhoto,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cloudDone = cloudDone;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CloudPhotoSquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // params here, and the manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so that the error message after a break names the
    // exact view that could not be found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. A lookup
    // that returns null therefore never produces a partly filled binding.
    missingId: {
      id = R.id.cloud_done;
      ImageView cloudDone = rootView.findViewById(id);
      if (cloudDone == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must actually be a CloudPhotoSquareItemLayout. A layout whose root is another
      // class gives a ClassCastException here, even though every child lookup succeeded.
      return new ItemGalleryPhotoBinding((CloudPhotoSquareItemLayout) rootView, cloudDone, ivAvatar,
          ivPhoto, tvName, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // ":id/tv_time" when only that text view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
