/*
 * Binds the item_rubbish layout: a LinearLayout root with date and name TextViews and an
 * AvatarImageView from an external library. bind resolves date, image and name in that order. It
 * returns an instance only when all three exist, and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ItemRubbishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  private ItemRubbishBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull AvatarImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root. Attaching afterwards with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rubbish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRubbishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      // The explicit cast throws ClassCastException if the view with id image is not an
      // AvatarImageView.
      AvatarImageView image = (AvatarImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ItemRubbishBinding((LinearLayout) rootView, date, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
