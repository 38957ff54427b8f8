/*
 * Binds the item_all_search_progress layout, whose root is a SquareItemLayout from the photopicker
 * library, to an ImageView ivPhoto, a TextView name and an ImageView setting. inflate produces the
 * tree and passes it to bind, which checks the three ids in turn and builds the binding only when
 * all are present.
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

import com.quatevel.projphoto.R;

import me.iwf.photopicker.widget.SquareItemLayout;

public final class ItemAllSearchProgressBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView setting;

  private ItemAllSearchProgressBinding(@NonNull SquareItemLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView name, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.name = name;
    this.setting = setting;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    // Typed as SquareItemLayout so callers can use that class's members without casting.
    return rootView;
  }

  @NonNull
  public static ItemAllSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_search_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run iv_photo, name, setting. With name and setting both absent, the message names
    // name, the earlier one.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a SquareItemLayout.
      return new ItemAllSearchProgressBinding((SquareItemLayout) rootView, ivPhoto, name, setting);
    }
    // getResourceName gives the readable name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
