/*
 * Binds a SquareItemLayout root to its CheckBox, ImageView and TextView children, looked up in the
 * order checkbox, iv_photo, name. Both inflate paths funnel into bind, and a binding is built only
 * when all three lookups succeed; otherwise a NullPointerException names the first missing id.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import me.iwf.photopicker.widget.SquareItemLayout;

/**
 * Wrapper for the layout file item_progress_multi_sel.xml.
 */
public final class ItemProgressMultiSelBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * Non-null for the binding's lifetime, because bind refuses to construct the binding otherwise.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView name;

  private ItemProgressMultiSelBinding(@NonNull SquareItemLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivPhoto, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
    this.name = name;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressMultiSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressMultiSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Inflating with attach set to true would return
    // the parent instead of the new root, so addView is called separately, and a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_progress_multi_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressMultiSelBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.checkbox;
    // findViewById searches the root and all its descendants, so a deeply nested checkbox is still
    // found.
    CheckBox checkbox = (CheckBox)__at_Bind_View.findViewById(id);
    if (checkbox == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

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

    // A root that is not a SquareItemLayout fails this cast with ClassCastException.
    return new ItemProgressMultiSelBinding((SquareItemLayout) __at_Bind_View, checkbox, ivPhoto,
        name);
  }

  /**
   * Never returns; its result type lets bind end each failed lookup with a return.
   */
  @NonNull
  private static ItemProgressMultiSelBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
