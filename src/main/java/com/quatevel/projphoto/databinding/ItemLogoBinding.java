/*
 * Binds the item_logo layout, whose root is a MarkHalfRectangleItemLayout containing a
 * LinearLayout and an ImageView. inflate builds the tree and hands its root to bind. bind finds
 * both children by id and casts the root, throwing a NullPointerException with the resource name
 * of the first missing child.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.MarkHalfRectangleItemLayout;

public final class ItemLogoBinding implements ViewBinding {
  @NonNull
  private final MarkHalfRectangleItemLayout rootView;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final ImageView preview;

  /**
   * Only bind creates instances, after both children have been found.
   */
  private ItemLogoBinding(@NonNull MarkHalfRectangleItemLayout rootView,
      @NonNull LinearLayout checked, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.checked = checked;
    this.preview = preview;
  }

  @Override
  @NonNull
  public MarkHalfRectangleItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_logo, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is checked then preview; if both are missing, checked is the one reported.
    missingId: {
      id = R.id.checked;
      LinearLayout checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root is a MarkHalfRectangleItemLayout.
      return new ItemLogoBinding((MarkHalfRectangleItemLayout) rootView, checked, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
