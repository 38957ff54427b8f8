/*
 * Binds the item_report layout, whose root is a SquareItemLayout from the photopicker library
 * holding a date TextView and an ImageView. Inflation and binding follow one path: inflate, then
 * bind. bind looks up create_date and then iv_photo, and either returns an instance or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemReportBinding implements ViewBinding {
  /**
   * Typed as SquareItemLayout, so getRoot returns that type without a cast at the caller.
   */
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final ImageView ivPhoto;

  private ItemReportBinding(@NonNull SquareItemLayout rootView, @NonNull TextView createDate,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root. A requested attach is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_date;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a SquareItemLayout. Any other root type throws ClassCastException here,
      // even if both children were found.
      return new ItemReportBinding((SquareItemLayout) rootView, createDate, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
