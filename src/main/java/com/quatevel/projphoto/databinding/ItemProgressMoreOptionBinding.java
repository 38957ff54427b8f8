/*
 * Wraps a LinearLayout root and its two required Button children, copy_option then move_option, so
 * callers can hold them directly. The inflate overloads delegate to bind, which throws before any
 * object is built if either button is missing.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_progress_more_option.xml.
 */
public final class ItemProgressMoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyOption;

  @NonNull
  public final Button moveOption;

  private ItemProgressMoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyOption, @NonNull Button moveOption) {
    this.rootView = rootView;
    this.copyOption = copyOption;
    this.moveOption = moveOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params while keeping inflate's
    // return value the new root. The root is attached by addView only when asked, and that then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressMoreOptionBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.copy_option;
    // A view found under this id that is not a Button throws ClassCastException instead of
    // reaching the null check.
    Button copyOption = (Button)__at_Bind_View.findViewById(id);
    if (copyOption == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.move_option;
    Button moveOption = (Button)__at_Bind_View.findViewById(id);
    if (moveOption == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // Casting the root to LinearLayout means bind accepts only trees whose top view is a
    // LinearLayout.
    return new ItemProgressMoreOptionBinding((LinearLayout) __at_Bind_View, copyOption, moveOption);
  }

  /**
   * Throws every time, with the missing id's resource name appended to a fixed prefix.
   */
  @NonNull
  private static ItemProgressMoreOptionBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
