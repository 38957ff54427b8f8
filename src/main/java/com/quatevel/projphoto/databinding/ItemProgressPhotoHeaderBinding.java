/*
 * Binds a LinearLayout root to its single required TextView, title, through either inflate or
 * bind. If that view is absent, bind throws a NullPointerException naming the id, so title is
 * never null on a built binding.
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

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_progress_photo_header.xml.
 */
public final class ItemProgressPhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ItemProgressPhotoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflating, so parent must be
    // non-null. Inflating with false keeps the returned view the root itself.
    View root = inflater.inflate(R.layout.item_progress_photo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressPhotoHeaderBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.title;
    TextView title = (TextView)__at_Bind_View.findViewById(id);
    if (title == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ItemProgressPhotoHeaderBinding((LinearLayout) __at_Bind_View, title);
  }

  /**
   * Always throws with the resource name of the missing id; it runs only when title is missing.
   */
  @NonNull
  private static ItemProgressPhotoHeaderBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
