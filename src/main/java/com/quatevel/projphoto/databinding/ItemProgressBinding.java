/*
 * Gives typed access to the image view, the text view and the second image view under a
 * SquareItemLayout root, each found once by id. The inflate overloads build the tree and pass it
 * to bind, which checks iv_photo, name and setting in that order and throws on the first one that
 * is missing.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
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

/**
 * Wrapper for the layout file item_progress.xml.
 */
public final class ItemProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own SquareItemLayout type rather than as a plain View.
   */
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView setting;

  private ItemProgressBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView name, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.name = name;
    this.setting = setting;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the new root, not the parent.
    // The parent still supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.iv_photo;
    ImageView ivPhoto = (ImageView)__at_Bind_View.findViewById(id);
    if (ivPhoto == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.name;
    TextView name = (TextView)__at_Bind_View.findViewById(id);
    if (name == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.setting;
    ImageView setting = (ImageView)__at_Bind_View.findViewById(id);
    if (setting == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // The root must itself be a SquareItemLayout; otherwise the cast throws ClassCastException
    // after the three lookups succeed.
    return new ItemProgressBinding((SquareItemLayout) __at_Bind_View, ivPhoto, name, setting);
  }

  /**
   * Always throws, naming the missing id by its full resource name. The binding return type exists
   * only so bind can return its result on the failure paths.
   */
  @NonNull
  private static ItemProgressBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
