/*
 * Holds direct references to an AvatarImageView, a TextView and a LinearLayout found under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up image, name and
 * opt in that order and stops with a NullPointerException at the first missing one, so no partial
 * binding is ever returned.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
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

/**
 * Wrapper for the layout file item_project.xml.
 */
public final class ItemProjectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout opt;

  private ItemProjectBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView image,
      @NonNull TextView name, @NonNull LinearLayout opt) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.opt = opt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that the view returned is the new root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.image;
    // The found view must be an AvatarImageView; any other view type with this id fails the cast
    // with ClassCastException.
    AvatarImageView image = (AvatarImageView)__at_Bind_View.findViewById(id);
    if (image == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.name;
    TextView name = (TextView)__at_Bind_View.findViewById(id);
    if (name == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.opt;
    LinearLayout opt = (LinearLayout)__at_Bind_View.findViewById(id);
    if (opt == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    return new ItemProjectBinding((LinearLayout) __at_Bind_View, image, name, opt);
  }

  /**
   * Always throws; the message appends the full resource name of the missing id.
   */
  @NonNull
  private static ItemProjectBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
