/*
 * Binds the item_cloud_photo layout, rooted at a CloudPhotoSquareItemLayout, to five child views:
 * the cloudDone and ivPhoto ImageViews, an AvatarImageView from the avatarimageview library, and
 * the tvName and tvTime TextViews. Both inflate overloads lead to bind, which finds the five ids
 * in order and returns the binding only if all exist. getRoot returns the root with its own widget
 * type.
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

public final class ItemCloudPhotoBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller and passes views that all passed their null checks.
   */
  private ItemCloudPhotoBinding(@NonNull CloudPhotoSquareItemLayout rootView,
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
  public static ItemCloudPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below attaches
    // the view when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_cloud_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is cloud_done, ivAvatar, iv_photo, tv_name, tv_time. With iv_photo and tv_time both
    // missing, iv_photo is named.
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

      // The root must be a CloudPhotoSquareItemLayout, or this cast throws ClassCastException.
      return new ItemCloudPhotoBinding((CloudPhotoSquareItemLayout) rootView, cloudDone, ivAvatar,
          ivPhoto, tvName, tvTime);
    }
    // Resolves the id of the first missing view to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
