/*
 * Binds a LinearLayout root to its CheckBox, AvatarImageView and TextView children, resolved in
 * the order checkbox, image, name. The inflate overloads create the tree and pass it to bind. If
 * any lookup returns null, a NullPointerException with that id's resource name ends the call and
 * no binding is made.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_project_multi_sel.xml.
 */
public final class ItemProjectMultiSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  private ItemProjectMultiSelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AvatarImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectMultiSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectMultiSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView runs afterwards when attachToParent is true,
    // which makes a non-null parent a requirement in that case.
    View root = inflater.inflate(R.layout.item_project_multi_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectMultiSelBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.checkbox;
    CheckBox checkbox = (CheckBox)__at_Bind_View.findViewById(id);
    if (checkbox == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.image;
    // Cast to AvatarImageView; a view of any other type under this id throws ClassCastException.
    AvatarImageView image = (AvatarImageView)__at_Bind_View.findViewById(id);
    if (image == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.name;
    TextView name = (TextView)__at_Bind_View.findViewById(id);
    if (name == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // The root itself must be a LinearLayout for this cast to succeed.
    return new ItemProjectMultiSelBinding((LinearLayout) __at_Bind_View, checkbox, image, name);
  }

  /**
   * Always throws, reporting the missing id by its resource name.
   */
  @NonNull
  private static ItemProjectMultiSelBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
